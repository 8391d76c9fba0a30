package eltavex;

import java.util.List;

import eltavex.Commands.DuelCommand;
import eltavex.Commands.EditKitCommand;
import eltavex.Commands.SpectateCommand;
import eltavex.Listeners.DuelEndListener;
import eltavex.Listeners.InventoryClickListener;
import eltavex.Listeners.PlayerLeaveListener;
import eltavex.Utils.Kits;
import eltavex.Utils.SchematicManager;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    // The metadata that PlayerLeaveListener clears on quit; DuelingWith stays, so that the quitter's duel ends
    public final List<String> metadatas = List.of("DuelRequest", "DueledBy", "DueledWithGamemode", "ArenaLoc", "IsSpectating");

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("duel").setExecutor(new DuelCommand(this));
        getCommand("editkit").setExecutor(new EditKitCommand(this));
        getCommand("spectate").setExecutor(new SpectateCommand(this));
        Bukkit.getPluginManager().registerEvents(new DuelEndListener(this), this);
        Bukkit.getPluginManager().registerEvents(new PlayerLeaveListener(this), this);
        Bukkit.getPluginManager().registerEvents(new InventoryClickListener(this), this);
    }

    public void startDuel(final Player challenger, final Player challenged) {
        final String gamemode = challenged.getMetadata("DueledWithGamemode").get(0).asString();
        final Location arena = new SchematicManager(this).getArenaLocation();
        final Kits kits = new Kits(this);
        for (final Player player : List.of(challenger, challenged)) {
            final Player enemy = player == challenger ? challenged : challenger;
            player.setMetadata("DuelingWith", new FixedMetadataValue(this, enemy.getUniqueId().toString()));
            player.setMetadata("DueledWithGamemode", new FixedMetadataValue(this, gamemode));
            player.setMetadata("ArenaLoc", new FixedMetadataValue(this, arena));
            player.removeMetadata("DueledBy", this);
            player.removeMetadata("DuelRequest", this);
            player.getInventory().clear();
            player.getInventory().setContents(kits.getKit(gamemode, player));
            player.teleport(arena);
            player.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §aA párbaj elkezdődött §e" + enemy.getName() + "§a ellen!");
        }
    }

    public void removePlayerFromDuel(final Player player) {
        player.setGameMode(GameMode.SURVIVAL);
        player.setHealth(20);
        player.teleport(player.getWorld().getSpawnLocation());
    }
}
