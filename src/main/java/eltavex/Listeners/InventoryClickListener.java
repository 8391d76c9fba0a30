package eltavex.Listeners;

import java.util.UUID;

import eltavex.Main;
import eltavex.Utils.Kits;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class InventoryClickListener implements Listener {

    private final Main plugin;
    public InventoryClickListener(final Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onClick(final InventoryClickEvent e) {
        final Player player = (Player) e.getWhoClicked();
        final ItemStack item = e.getCurrentItem();
        final boolean inMenu = e.getRawSlot() < e.getView().getTopInventory().getSize();
        if (e.getView().getTitle().equals("§9🗡 Játékmód Választás")) {
            e.setCancelled(true);
            if (item == null || !inMenu || item.getType().name().endsWith("_GLASS_PANE")) {
                return;
            }
            final String gamemode = item.getItemMeta().getDisplayName().substring(2);
            final Player target = Bukkit.getPlayer(UUID.fromString(player.getMetadata("DuelRequest").get(0).asString()));
            if (target == null || !target.isOnline()) {
                player.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §cA megadott játékos nem elérhető");
                return;
            }
            target.setMetadata("DueledBy", new FixedMetadataValue(plugin, player.getUniqueId().toString()));
            target.setMetadata("DueledWithGamemode", new FixedMetadataValue(plugin, gamemode.toLowerCase()));
            target.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §e" + player.getName() + "§9 párbajra hívott §e" + gamemode
                    + "§9 játékmódban! Elfogadás: §e/duel " + player.getName());
            player.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §9Párbaj kérelmet küldtél §e" + target.getName() + "§9 játékosnak §e"
                    + gamemode + "§9 játékmódban.");
            player.closeInventory();
        } else if (e.getView().getTitle().equals("Kit Editor") && inMenu) {
            e.setCancelled(true);
            final String kit = e.getView().getTopInventory().getItem(4).getItemMeta().getDisplayName().split("Edit Kit: ")[1];
            final Kits kits = new Kits(plugin);
            if (item != null && item.getType() == Material.GREEN_STAINED_GLASS_PANE) {
                kits.saveKit(kit, player);
            } else if (item != null && item.getType() == Material.RED_STAINED_GLASS_PANE) {
                player.getInventory().clear();
                player.getInventory().setContents(kits.getKit(kit, player));
            }
        }
    }

}
