// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.potion;

public enum PotionEffectType { FIRE_RESISTANCE, INSTANT_HEALTH, SPEED, STRENGTH }
