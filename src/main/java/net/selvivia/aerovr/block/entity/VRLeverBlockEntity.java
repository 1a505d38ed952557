/*
 * Block entity that holds the lever arm offset VRLever reads for its signal. It saves and loads
 * the offset under one tag key so the offset survives a reload, and the protected constructor lets
 * a subclass give its own type.
 */
package net.selvivia.aerovr.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class VRLeverBlockEntity extends BlockEntity {
    // The arm position in [0.25, 0.75]; a new lever starts at step 0.
    public float modelOffset = 0.25f;

    public VRLeverBlockEntity(BlockPos pos, BlockState state) {
        // Needs ModBlockEntities to be registered before any lever entity is built.
        this(ModBlockEntities.VR_LEVER_BE.get(), pos, state);
    }

    /**
     * Lets a subclass supply its own type while keeping the same state and save format.
     */
    protected VRLeverBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Stores the value as given; getSignal reads the field on each call, so the signal changes at
     * once.
     */
    public void setModelOffset(float modelOffset) {
        this.modelOffset = modelOffset;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putFloat("modelOffset", modelOffset);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // A tag without the key loads 0, not the 0.25 default.
        modelOffset = tag.getFloat("modelOffset");
    }
}
