// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) { }
