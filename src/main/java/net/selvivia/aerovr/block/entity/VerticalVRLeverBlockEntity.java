/*
 * Same arm state as VRLeverBlockEntity, but created with the vertical lever's own block entity
 * type.
 */
package net.selvivia.aerovr.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class VerticalVRLeverBlockEntity extends VRLeverBlockEntity {
    public VerticalVRLeverBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.VERTICAL_VR_LEVER_BE.get(), pos, state);
    }
}
