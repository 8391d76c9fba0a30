// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.inventory;

/** Slots 0-8 the hotbar, 9-35 storage, 36-39 armour (boots to helmet), 40 the offhand. */
public class PlayerInventory extends Inventory {
    public PlayerInventory() { super(41, "Inventory"); }

    public void setArmorContents(ItemStack[] armor) {
        for (int i = 0; i < armor.length; i++) {
            setItem(36 + i, armor[i]);
        }
    }
}
