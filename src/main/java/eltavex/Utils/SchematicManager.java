package eltavex.Utils;

import eltavex.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;

// The duel arena, where config.yml places it
public class SchematicManager {
    private final Main plugin;

    public SchematicManager(Main plugin) {
        this.plugin = plugin;
    }

    public Location getArenaLocation() {
        return new Location(Bukkit.getWorld(plugin.getConfig().getString("arena.world")),
                plugin.getConfig().getDouble("arena.x"),
                plugin.getConfig().getDouble("arena.y"),
                plugin.getConfig().getDouble("arena.z"));
    }
}
