// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);
    private ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void addEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public ItemMeta getItemMeta() {
        if (meta == null) {
            meta = switch (type) {
                case POTION, SPLASH_POTION -> new PotionMeta();
                case PLAYER_HEAD -> new SkullMeta();
                case SHULKER_BOX -> new BlockStateMeta();
                default -> new ItemMeta();
            };
        }
        return meta;
    }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    /** The same item but for the amount: type, enchantments, display name and potion effects. */
    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && enchantments.equals(other.enchantments)
                && Objects.equals(getItemMeta().getDisplayName(), other.getItemMeta().getDisplayName())
                && (!(getItemMeta() instanceof PotionMeta potion)
                    || potion.getCustomEffects().equals(((PotionMeta) other.getItemMeta()).getCustomEffects()));
    }
}
