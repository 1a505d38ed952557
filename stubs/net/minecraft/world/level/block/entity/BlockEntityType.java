// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(BiFunction<BlockPos, BlockState, T> factory) {
    public record Builder<T extends BlockEntity>(BiFunction<BlockPos, BlockState, T> factory) {
        /**
         * The valid blocks are ignored here, while Minecraft keeps them to check which blocks may
         * hold the entity.
         */
        public static <T extends BlockEntity> Builder<T> of(BiFunction<BlockPos, BlockState, T> factory, Block... validBlocks) { return new Builder<>(factory); }

        public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(factory); }
    }

    public T create(BlockPos pos, BlockState state) { return factory.apply(pos, state); }
}
