/*
 * Puts the sending player into spectator mode at the location of a named player who is in a duel,
 * and marks the spectator with IsSpectating metadata set to true. The checks run in order: player
 * sender, exactly one argument, target online, then non-empty DuelingWith metadata on the target.
 * Each failure sends a message and stops.
 */
package eltavex.Commands;

import eltavex.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;

public class SpectateCommand implements CommandExecutor {
    private final Main plugin;
    public SpectateCommand(Main plugin) { this.plugin = plugin; }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player sender_player)) {
            sender.sendMessage("nem vagy jatekos ez nem cica");
            return true;
        }
        if (args.length != 1) {
            sender_player.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §cKell egy játékosnév is dumbass");
            return true;
        }
        var target = Bukkit.getPlayer(args[0]);
        if (target == null || !target.isOnline()) {
            sender_player.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §cA játékos jelenleg nem elérhető");
            return true;
        }
        // A duel is recognised only by DuelingWith metadata on the target. Both a missing key and
        // an empty value list count as not dueling.
        if (!target.hasMetadata("DuelingWith") || target.getMetadata("DuelingWith").isEmpty()) {
            sender_player.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §cEz a játékos jelenleg nincs párbajban");
            return true;
        }
        // IsSpectating is owned by this plugin, so a later setMetadata from the same plugin
        // replaces this value.
        sender_player.setMetadata("IsSpectating", new FixedMetadataValue(plugin, true));
        sender_player.setGameMode(GameMode.SPECTATOR);
        // Teleporting to the entity moves the spectator to the target's current location once; it
        // does not keep following the target.
        sender_player.teleport(target);
        sender_player.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §aMostantól §e" + target.getName() + "§a párbaját figyeled!");
        return true;
    }
}
