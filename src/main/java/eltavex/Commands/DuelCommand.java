/*
 * Handles /duel <player>: it checks the sender and the target, and accepts a pending challenge
 * when the target already challenged the sender. Otherwise it opens a 36-slot game-mode menu and
 * records the challenged player's UUID on the sender as DuelRequest metadata. Duel state is held
 * only in player metadata as UUID strings. DueledBy is read on both players to decide between
 * accepting and refusing a repeat request, and DuelRequest is written last, after the menu opens.
 * Tab completion offers names only for the first argument.
 */
package eltavex.Commands;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import eltavex.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.profile.PlayerTextures;

/**
 * Registered as both executor and tab completer. It holds only the plugin reference, which it uses
 * as the metadata owner and to start duels.
 */
public class DuelCommand implements CommandExecutor, TabCompleter {
    private final Main plugin;
    public DuelCommand(Main plugin) { this.plugin = plugin; }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders fall to the else branch and get a message. Every path returns true,
        // so Bukkit never prints the command's usage line.
        if (sender instanceof Player sender_player) {
            // Any argument count other than exactly one shows the usage text instead.
            if (args.length == 1) {
                var target = Bukkit.getPlayer(args[0]);
                // A null result means no online player matched the name. The isOnline check is a
                // second guard on the same condition.
                if (target == null || !target.isOnline()) {
                    sender_player.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §cA megadott játékos nem elérhető");
                    return true;
                }
                // Self-challenges are rejected before the metadata checks, so a player's own UUID
                // is never matched as an accepted request.
                if (sender_player.equals(target)) {
                    sender_player.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §cMagaddal nem párbajozhatsz!");
                    return true;
                }
                // If the sender's first DueledBy value equals the target's UUID, the target
                // challenged the sender earlier. The duel then starts at once, with the target
                // passed first and the sender second, and no menu is shown. Only index 0 of the
                // metadata list is compared.
                if (sender_player.hasMetadata("DueledBy") && sender_player.getMetadata("DueledBy").get(0).asString().equals(target.getUniqueId().toString())) {
                    plugin.startDuel(target, sender_player);
                    return true;
                }
                // This mirrors the check above: the target already carries a DueledBy pointing at
                // the sender, so a second request is refused instead of reopening the menu.
                if (target.hasMetadata("DueledBy") && target.getMetadata("DueledBy").get(0).asString().equals(sender_player.getUniqueId().toString())) {
                    sender_player.sendMessage("§7[§9§lInsane§e§lDuels§7] §7» §e" + target.getName() + "§9 játékosnak már küldtél párbaj kérelmet.");
                    return true;
                }
                // Four rows of nine slots, where slot index = row * 9 + column. For example, slot
                // 22 is row 2, column 4.
                var gui = Bukkit.createInventory(null, 36, "§9🗡 Játékmód Választás");

                var vanilla_item = new ItemStack(Material.END_CRYSTAL);
                var vanilla_item_meta = vanilla_item.getItemMeta();
                vanilla_item_meta.setDisplayName("§dVanilla");
                vanilla_item.setItemMeta(vanilla_item_meta);

                var uhc_item = new ItemStack(Material.LAVA_BUCKET);
                var uhc_item_meta = uhc_item.getItemMeta();
                uhc_item_meta.setDisplayName("§cUHC");
                uhc_item.setItemMeta(uhc_item_meta);

                var pot_item = new ItemStack(Material.POTION);
                var pot_item_meta = (PotionMeta) pot_item.getItemMeta();
                pot_item_meta.setDisplayName("§cPot");
                // The true flag makes this instant-health effect replace any existing custom
                // effect of the same type on the meta.
                pot_item_meta.addCustomEffect(new PotionEffect(PotionEffectType.INSTANT_HEALTH, 20, 0), true);
                pot_item.setItemMeta(pot_item_meta);

                var nethpot_item = new ItemStack(Material.NETHERITE_HELMET);
                // addEnchantment checks that the enchantment suits the item and level. Mending
                // level 1 on a helmet passes, and it gives the icon the enchanted glint.
                nethpot_item.addEnchantment(Enchantment.MENDING, 1);
                var nethpot_item_meta = nethpot_item.getItemMeta();
                nethpot_item_meta.setDisplayName("§5NethPot");
                nethpot_item.setItemMeta(nethpot_item_meta);

                var smp_item = new ItemStack(Material.ENDER_PEARL);
                var smp_item_meta = smp_item.getItemMeta();
                smp_item_meta.setDisplayName("§2SMP");
                smp_item.setItemMeta(smp_item_meta);

                var sword_item = new ItemStack(Material.DIAMOND_SWORD);
                var sword_item_meta = sword_item.getItemMeta();
                sword_item_meta.setDisplayName("§bSword");
                sword_item.setItemMeta(sword_item_meta);

                var axe_item = new ItemStack(Material.DIAMOND_AXE);
                var axe_item_meta = axe_item.getItemMeta();
                axe_item_meta.setDisplayName("§bAxe");
                axe_item.setItemMeta(axe_item_meta);

                var mace_item = new ItemStack(Material.MACE);
                var mace_item_meta = mace_item.getItemMeta();
                mace_item_meta.setDisplayName("§7Mace");
                mace_item.setItemMeta(mace_item_meta);

                var cart_item = new ItemStack(Material.TNT_MINECART);
                var cart_item_meta = cart_item.getItemMeta();
                cart_item_meta.setDisplayName("§cCart");
                cart_item.setItemMeta(cart_item_meta);

                var diasmp_item = new ItemStack(Material.CHORUS_FRUIT);
                var diasmp_item_meta = diasmp_item.getItemMeta();
                diasmp_item_meta.setDisplayName("§dDiaSMP");
                diasmp_item.setItemMeta(diasmp_item_meta);

                // The head's look comes from a profile with a fresh random UUID, so it is not tied
                // to any real player's account, plus a fixed skin texture.
                var shieldlessuhc_item = new ItemStack(Material.PLAYER_HEAD);
                var shieldlessuhc_item_meta = (SkullMeta) shieldlessuhc_item.getItemMeta();
                var profile = Bukkit.createProfile(UUID.randomUUID(), "Schicsial");
                try {
                    PlayerTextures textures = profile.getTextures();
                    textures.setSkin(new URL("https://textures.minecraft.net/texture/566a87460173adf067cb356ae200d030504378c552e3428b4774c4c11a599c24"));
                    profile.setTextures(textures);
                    shieldlessuhc_item_meta.setPlayerProfile(profile);
                    shieldlessuhc_item_meta.setDisplayName("§eShieldlessUHC");
                    shieldlessuhc_item.setItemMeta(shieldlessuhc_item_meta);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }


                // The red panes fill slots 23–25 as placeholders for modes that are not offered
                // yet.
                var pirosuveg_item = new ItemStack(Material.RED_STAINED_GLASS_PANE);
                var pirosuveg_item_meta = pirosuveg_item.getItemMeta();
                pirosuveg_item_meta.setDisplayName("§cItt még nincs játékmód!");
                pirosuveg_item.setItemMeta(pirosuveg_item_meta);

                // A single-space display name hides the default item name on the blue border
                // panes.
                var kekuveg_item = new ItemStack(Material.BLUE_STAINED_GLASS_PANE);
                var kekuveg_item_meta = kekuveg_item.getItemMeta();
                kekuveg_item_meta.setDisplayName(" ");
                kekuveg_item.setItemMeta(kekuveg_item_meta);

                // The border is row 0 (slots 0–8), both ends of rows 1 and 2 (9, 17, 18, 26) and
                // row 3 (27–35). The modes fill 10–16 and 19–22.
                gui.setItem(0, kekuveg_item);
                gui.setItem(1, kekuveg_item);
                gui.setItem(2, kekuveg_item);
                gui.setItem(3, kekuveg_item);
                gui.setItem(4, kekuveg_item);
                gui.setItem(5, kekuveg_item);
                gui.setItem(6, kekuveg_item);
                gui.setItem(7, kekuveg_item);
                gui.setItem(8, kekuveg_item);
                gui.setItem(9, kekuveg_item);
                gui.setItem(10, vanilla_item);
                gui.setItem(11, uhc_item);
                gui.setItem(12, pot_item);
                gui.setItem(13, nethpot_item);
                gui.setItem(14, smp_item);
                gui.setItem(15, sword_item);
                gui.setItem(16, axe_item);
                gui.setItem(17, kekuveg_item);
                gui.setItem(18, kekuveg_item);
                gui.setItem(19, mace_item);
                gui.setItem(20, cart_item);
                gui.setItem(21, diasmp_item);
                gui.setItem(22, shieldlessuhc_item);
                gui.setItem(23, pirosuveg_item);
                gui.setItem(24, pirosuveg_item);
                gui.setItem(25, pirosuveg_item);
                gui.setItem(26, kekuveg_item);
                gui.setItem(27, kekuveg_item);
                gui.setItem(28, kekuveg_item);
                gui.setItem(29, kekuveg_item);
                gui.setItem(30, kekuveg_item);
                gui.setItem(31, kekuveg_item);
                gui.setItem(32, kekuveg_item);
                gui.setItem(33, kekuveg_item);
                gui.setItem(34, kekuveg_item);
                gui.setItem(35, kekuveg_item);

                // DuelRequest is written after the menu opens. A FixedMetadataValue from the same
                // plugin replaces the earlier one, so a sender holds only one pending target at a
                // time.
                sender_player.openInventory(gui);

                // Remember the challenged player until a game mode is picked from the menu
                sender_player.setMetadata("DuelRequest", new FixedMetadataValue(plugin, target.getUniqueId().toString()));

            } else {
                sender_player.sendMessage("§a                        Használat");
                sender_player.sendMessage("§a----------------------------------------");
                sender_player.sendMessage("§a/duel [játékos] » Meghívás egy párbajra");
            }
        } else {
            sender.sendMessage("szia nem vagy player ez nem vicces");
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // Returning null for the first argument lets Bukkit fall back to its default completion of
        // online player names. Later arguments get no suggestions.
        if (args.length == 1)
            return null;
        return List.of();
    }
}
