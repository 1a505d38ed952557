/*
 * Horizontal-facing lever block whose redstone signal comes from the arm offset stored in its
 * block entity. Placement turns the block back toward the placer, and each placed block gets a
 * VRLeverBlockEntity, which VerticalVRLever swaps for its own entity.
 */
package net.selvivia.aerovr.block.custom;

import net.selvivia.aerovr.block.entity.VRLeverBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class VRLever extends Block implements EntityBlock {
    /**
     * Only the four horizontal directions, so a lever never faces up or down.
     */
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public VRLever(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this the setValue in getStateForPlacement would throw, since a state takes only
        // properties declared here.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A placer looking west gives EAST, as the place command prints.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new VRLeverBlockEntity(pos, state);
    }

    // The signal is the lever step: offset 0.25 gives 0, 0.75 gives 15.
    @Override
    public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Rounding absorbs float error: 0.5833 gives 9.999, which rounds to 10, and 0.5 gives 7.5,
        // which rounds to 8. Direction is ignored, so every side gets the same signal, and a
        // missing or foreign block entity gives 0.
        return level.getBlockEntity(pos) instanceof VRLeverBlockEntity lever ? Math.round((lever.modelOffset - 0.25f) * 30) : 0;
    }
}
