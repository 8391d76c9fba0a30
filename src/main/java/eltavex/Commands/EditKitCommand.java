/*
 * Opens a kit editor for the kit named in the first argument. The player's own inventory is
 * cleared and refilled with that kit's contents, and a 27-slot menu of save, name and undo panes
 * opens above it. Nothing happens, and no message is sent, unless the sender is a player with the
 * insaneduels.editkit permission who gives at least one argument. Tab completion suggests kit
 * names taken from the keys under default.kits in the plugin config.
 */
package eltavex.Commands;

import java.util.List;

import eltavex.Main;
import eltavex.Utils.Kits;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EditKitCommand implements CommandExecutor, TabCompleter {
    private final Main plugin;
    public EditKitCommand(Main plugin) { this.plugin = plugin; }
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // Permission is checked first, then the pattern binds sender_player. Any failed condition
        // falls through to return true silently.
        if (sender.hasPermission("insaneduels.editkit") && sender instanceof Player sender_player && args.length > 0) {
            // A new Kits helper is built from the plugin on each call, and it supplies the kit
            // contents loaded below.
            Kits kits = new Kits(plugin);
            Inventory inventory = Bukkit.createInventory(null, 27, "Kit Editor");
            ItemStack save = new ItemStack(Material.GREEN_STAINED_GLASS_PANE);
            ItemMeta save_meta = save.getItemMeta();
            ItemStack kitname = new ItemStack(Material.WHITE_STAINED_GLASS_PANE);
            ItemMeta kitname_meta = kitname.getItemMeta();
            // The name is shown exactly as typed; nothing here checks that such a kit exists.
            kitname_meta.setDisplayName("§fEdit Kit: " + args[0]);
            kitname.setItemMeta(kitname_meta);
            ItemStack undo = new ItemStack(Material.RED_STAINED_GLASS_PANE);
            ItemMeta undo_meta = undo.getItemMeta();
            save_meta.setDisplayName("§aSave Kit");
            save.setItemMeta(save_meta);
            undo_meta.setDisplayName("§cUndo Changes");
            undo.setItemMeta(undo_meta);
            // The menu is three 3×3 blocks: columns 0–2 of every row are save, 3–5 the kit name,
            // and 6–8 undo. For example, slot 13 is row 1, column 4, a name pane.
            inventory.setItem(0, save);
            inventory.setItem(1, save);
            inventory.setItem(2, save);
            inventory.setItem(6, undo);
            inventory.setItem(7, undo);
            inventory.setItem(8, undo);
            inventory.setItem(9, save);
            inventory.setItem(10, save);
            inventory.setItem(11, save);
            inventory.setItem(15, undo);
            inventory.setItem(16, undo);
            inventory.setItem(17, undo);
            inventory.setItem(18, save);
            inventory.setItem(19, save);
            inventory.setItem(20, save);
            inventory.setItem(24, undo);
            inventory.setItem(25, undo);
            inventory.setItem(26, undo);

            inventory.setItem(3, kitname);
            inventory.setItem(4, kitname);
            inventory.setItem(5, kitname);
            inventory.setItem(12, kitname);
            inventory.setItem(13, kitname);
            inventory.setItem(14, kitname);
            inventory.setItem(21, kitname);
            inventory.setItem(22, kitname);
            inventory.setItem(23, kitname);

            Inventory player_inv = sender_player.getInventory();
            // The player's current items are discarded, since nothing here stores them before the
            // clear.
            player_inv.clear();
            player_inv.setContents(kits.getKit(args[0], sender_player));

            // The menu opens after the kit is loaded, so the kit is already in the lower inventory
            // when the editor appears.
            sender_player.openInventory(inventory);
        }
        return true;
    }

    @Nullable
    @Override
    public List<String> onTabComplete(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String alias, @NotNull String[] args) {
        if (args.length == 1) {
            // Kit names are the direct keys of default.kits. If the section is missing, the method
            // falls through to an empty list.
            ConfigurationSection section = plugin.getConfig().getConfigurationSection("default.kits");
            if (section != null) {
                String input = args[0].toLowerCase();
                // This is a case-insensitive prefix match: typing "Ax" becomes "ax" and keeps keys
                // such as "axe" or "AXE".
                List<String> filtered = section.getKeys(false).stream()
                    .filter(key -> key.toLowerCase().startsWith(input))
                    .toList();
                return filtered;
            }
        }
        return List.of();
    }
}
