// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
// It also holds the stand-in server's state: its one world, the online players, the commands, events and ticks.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    public static final Map<String, Command> commands = new LinkedHashMap<>();
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static World world;
    private static BukkitScheduler scheduler;
    private static PluginManager pluginManager;

    private Bukkit() { }

    public static void reset() {
        commands.clear();
        players.clear();
        world = new World("world");
        scheduler = new BukkitScheduler();
        pluginManager = new PluginManager();
    }

    /** Prints what the server shows, without colour codes. */
    public static void print(String text) {
        System.out.println(text.replaceAll("§.", ""));
    }

    public static String place(Location location) {
        return location.world().getName() + " " + location.x() + " " + location.y() + " " + location.z();
    }

    public static void join(String name) {
        players.put(name.toLowerCase(), new Player(name, world.getSpawnLocation()));
        print("[Server] " + name + " joined");
    }

    public static void quit(Player player) {
        pluginManager.callEvent(new org.bukkit.event.player.PlayerQuitEvent(player));
        players.remove(player.getName().toLowerCase());
        print("[Server] " + player.getName() + " left");
    }

    public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }

    public static Player getPlayer(UUID id) {
        return players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    public static Collection<Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }

    public static World getWorld(String name) { return world.getName().equals(name) ? world : null; }

    public static BukkitScheduler getScheduler() { return scheduler; }

    public static PluginManager getPluginManager() { return pluginManager; }

    public static Command getPluginCommand(String name) { return commands.get(name); }

    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

    public static com.destroystokyo.paper.profile.PlayerProfile createProfile(UUID id, String name) {
        return new com.destroystokyo.paper.profile.PlayerProfile();
    }
}
