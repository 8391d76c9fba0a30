/*
 * Ends a duel when a dueling player dies. The death is cancelled, the loser becomes a spectator,
 * both players get titles and fireworks go off where the loser stood. Duel state lives in player
 * metadata: "DuelingWith" holds the opponent's UUID as a string. That key, "ArenaLoc" and
 * "DueledWithGamemode" are cleared at once, while the plugin's removePlayerFromDuel runs three
 * seconds later for both players.
 */
package eltavex.Listeners;

import java.time.Duration;
import java.util.UUID;

import eltavex.Main;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.title.Title;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.meta.FireworkMeta;

public class DuelEndListener implements Listener {

    private final Main plugin;
    public DuelEndListener(final Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onDuelEnd(final PlayerDeathEvent e) {
        final Player player = e.getPlayer();
        if (player.hasMetadata("DuelingWith")) {
            // The first metadata value is parsed as the opponent's UUID and looked up among online
            // players.
            final UUID targetUUID = UUID.fromString(player.getMetadata("DuelingWith").get(0).asString());
            final Player enemy = Bukkit.getPlayer(targetUUID);
            player.getInventory().clear();
            enemy.getInventory().clear();
            // Cancelling the death keeps the loser in the world, where spectator mode lets them
            // watch the end instead of respawning.
            e.setCancelled(true);
            player.setGameMode(GameMode.SPECTATOR);
            // The location is captured now so the fireworks burst where the loser fell, even after
            // the spectator moves.
            final Location playerLoc = player.getLocation();
            final Title winnerTitle = Title.title(
                    Component.text("§6\uD83D\uDDE1 §eMegnyerted a párbajt!"),
                    Component.empty(),
                    Title.Times.times(Duration.ofMillis(500), Duration.ofSeconds(3), Duration.ofMillis(1000))
            );

            final Title loserTitle = Title.title(
                    Component.text("§4\uD83D\uDDE1 §cElvesztetted a párbajt!"),
                    Component.empty(),
                    Title.Times.times(Duration.ofMillis(500), Duration.ofSeconds(3), Duration.ofMillis(1000))
            );
            // Spawns three fireworks at delays of 0, 10 and 20 ticks.
            for (int i = 0; i < 3; i++) {
                final int delay = i * 10;

                Bukkit.getScheduler().runTaskLater(plugin, () -> {
                    final Firework firework = playerLoc.getWorld().spawn(playerLoc, Firework.class);
                    final FireworkMeta meta = firework.getFireworkMeta();
                    final FireworkEffect effect = FireworkEffect.builder().with(FireworkEffect.Type.BURST)
                            .withColor(Color.fromRGB(0x253192), Color.fromRGB(0xDECF2A), Color.fromRGB(0x6689D3))
                            .build();
                    meta.addEffect(effect);
                    // Power 0 gives the shortest flight, so the burst stays near the spawn point.
                    meta.setPower(0);
                    firework.setFireworkMeta(meta);
                }, delay);
            }
            player.showTitle(loserTitle);
            enemy.showTitle(winnerTitle);
            // Runs after 60 ticks (20 * 3), matching the three-second title stay, and prints any
            // failure instead of letting it escape the task.
            Bukkit.getScheduler().runTaskLater(plugin, () -> {
                try {
                    plugin.removePlayerFromDuel(player);
                    plugin.removePlayerFromDuel(enemy);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }, 20 * 3);
            // The metadata is cleared right away, so neither player counts as dueling during the
            // delay.
            player.removeMetadata("DuelingWith", plugin);
            enemy.removeMetadata("DuelingWith", plugin);
            player.removeMetadata("ArenaLoc", plugin);
            enemy.removeMetadata("ArenaLoc", plugin);
            player.removeMetadata("DueledWithGamemode", plugin);
            enemy.removeMetadata("DueledWithGamemode", plugin);
        }
    }

}
