/*
 * On quit, removes this plugin's values for each key in the plugin's metadata list. If
 * "DuelingWith" is still set afterwards, it kills the player so that the death handler ends the
 * duel.
 */
package eltavex.Listeners;

import eltavex.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.metadata.MetadataValue;

public class PlayerLeaveListener implements Listener {

    private final Main plugin;
    public PlayerLeaveListener(final Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onLeave(final PlayerQuitEvent e) {

        final Player player = e.getPlayer();
        for (String metadata : plugin.metadatas) {
            for (MetadataValue value : player.getMetadata(metadata)) {
                // Only values owned by this plugin are removed, and one removal clears the key, so
                // the inner loop stops.
                if (value.getOwningPlugin() == plugin) {
                    player.removeMetadata(metadata, plugin);
                    break;
                }
            }
        }
        if (player.hasMetadata("DuelingWith")) {
            player.setHealth(0);
        }
    }

}
