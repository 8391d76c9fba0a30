// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit;

public enum GameMode { SURVIVAL, SPECTATOR }
