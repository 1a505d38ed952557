/*
 * Lever variant that keeps VRLever's facing, placement and signal but creates a
 * VerticalVRLeverBlockEntity, so renderers chosen by entity type treat it apart.
 */
package net.selvivia.aerovr.block.custom;

import net.selvivia.aerovr.block.entity.VerticalVRLeverBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class VerticalVRLever extends VRLever {
    public VerticalVRLever(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new VerticalVRLeverBlockEntity(pos, state);
    }
}
