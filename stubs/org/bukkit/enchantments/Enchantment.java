// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.enchantments;

public enum Enchantment {
    BREACH, DENSITY, DEPTH_STRIDER, EFFICIENCY, FEATHER_FALLING, FIRE_ASPECT, MENDING, PIERCING, POWER, PROTECTION,
    SHARPNESS, SILK_TOUCH, SWEEPING_EDGE, SWIFT_SNEAK, UNBREAKING, WIND_BURST
}
