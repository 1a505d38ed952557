// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    /**
     * Minecraft's Context carries more renderers and models than this dispatcher.
     */
    record Context(BlockRenderDispatcher getBlockRenderDispatcher) {}
    BlockEntityRenderer<T> create(Context context);
}
