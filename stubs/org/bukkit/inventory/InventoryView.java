// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** A player's open menu over the player's own inventory: raw slots past the menu's are the inventory's slots. */
public class InventoryView {
    private final Player player;
    private final Inventory top;
    private ItemStack cursor;

    public InventoryView(Player player, Inventory top) {
        this.player = player;
        this.top = top;
    }

    public Player getPlayer() { return player; }
    public Inventory getTopInventory() { return top; }
    public String getTitle() { return top.getTitle(); }
    public int countSlots() { return top.getSize() + player.getInventory().getSize(); }
    public ItemStack getCursor() { return cursor; }
    public void setCursor(ItemStack cursor) { this.cursor = cursor; }

    private Inventory at(int rawSlot) { return rawSlot < top.getSize() ? top : player.getInventory(); }
    private int slot(int rawSlot) { return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize(); }

    public ItemStack getItem(int rawSlot) { return at(rawSlot).getItem(slot(rawSlot)); }
    public void setItem(int rawSlot, ItemStack item) { at(rawSlot).setItem(slot(rawSlot), item); }
}
