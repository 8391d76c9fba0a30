// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit;

public record Location(World world, double x, double y, double z) {
    public World getWorld() { return world; }
}
