// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
// An online player as the console plays it: what the player is told or sees is printed as [NAME] text.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.title.Title;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Player implements CommandSender {
    private final String name;
    private final UUID id;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<String, MetadataValue> metadata = new HashMap<>();
    private InventoryView view = new InventoryView(this, new Inventory(0, "Crafting"));
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean op;

    public Player(String name, Location location) {
        this.name = name;
        this.id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.location = location;
    }

    public String getName() { return name; }
    public UUID getUniqueId() { return id; }
    public boolean isOnline() { return Bukkit.getPlayer(id) == this; }
    public void setOp(boolean op) { this.op = op; }
    public boolean hasPermission(String permission) { return op; }

    public void sendMessage(String message) { Bukkit.print("[" + name + "] " + message); }

    public void showTitle(Title title) {
        sendMessage("title: " + ((TextComponent) title.title()).content());
    }

    public boolean hasMetadata(String key) { return metadata.containsKey(key); }

    public List<MetadataValue> getMetadata(String key) {
        return metadata.containsKey(key) ? List.of(metadata.get(key)) : List.of();
    }

    public void setMetadata(String key, MetadataValue value) { metadata.put(key, value); }

    public void removeMetadata(String key, JavaPlugin plugin) {
        metadata.computeIfPresent(key, (k, value) -> value.getOwningPlugin() == plugin ? null : value);
    }

    public PlayerInventory getInventory() { return inventory; }
    public InventoryView getOpenInventory() { return view; }

    public void openInventory(Inventory top) {
        view = new InventoryView(this, top);
        sendMessage("opens menu: " + view.getTitle() + " (" + top.getSize() + " slots)");
    }

    public void closeInventory() {
        view = new InventoryView(this, new Inventory(0, "Crafting"));
        sendMessage("menu closed");
    }

    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }

    public void teleport(Location location) {
        this.location = location;
        sendMessage("teleported to " + Bukkit.place(location));
    }

    public void teleport(Player target) { teleport(target.getLocation()); }

    public GameMode getGameMode() { return gameMode; }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
        sendMessage("game mode: " + gameMode);
    }

    /** Health 0 kills the player, unless a plug-in cancels the death; the stand-in keeps no other health. */
    public void setHealth(double health) {
        if (health > 0) {
            return;
        }
        PlayerDeathEvent event = new PlayerDeathEvent(this);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            sendMessage("died");
        }
    }
}
