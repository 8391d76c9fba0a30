// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class ShulkerBox {
    private final Inventory inventory = new Inventory(27, "Shulker Box");

    public Inventory getInventory() { return inventory; }
}
