// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit;

public record Color(int rgb) {
    public static Color fromRGB(int rgb) { return new Color(rgb); }
}
