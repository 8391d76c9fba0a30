// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.inventory.meta;

import org.bukkit.block.ShulkerBox;

/** The meta of a shulker box item: the box with its own inventory. */
public class BlockStateMeta extends ItemMeta {
    private ShulkerBox blockState = new ShulkerBox();

    public ShulkerBox getBlockState() { return blockState; }
    public void setBlockState(ShulkerBox blockState) { this.blockState = blockState; }
}
