// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public record BlockItem(Block block) {
    /**
     * The block is set with no placement checks, unlike Minecraft.
     */
    public void place(BlockPlaceContext context) { context.getLevel().setBlock(context.getClickedPos(), block.getStateForPlacement(context)); }
}
