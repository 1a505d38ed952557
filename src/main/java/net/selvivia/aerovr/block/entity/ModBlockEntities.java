/*
 * Registers block entity types for the horizontal and vertical lever blocks in the vanilla block
 * entity registry under the "aerovr" namespace. The suppliers resolve only after register has
 * attached the deferred register to the mod event bus and registration has run; each type is bound
 * to its single lever block.
 */
package net.selvivia.aerovr.block.entity;

import java.util.function.Supplier;

import net.selvivia.aerovr.block.ModBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "aerovr");


    public static final Supplier<BlockEntityType<VRLeverBlockEntity>> VR_LEVER_BE =
            BLOCK_ENTITIES.register("vr_lever_be", () -> BlockEntityType.Builder.of(
                    VRLeverBlockEntity::new, ModBlocks.VR_LEVER.get()
            ).build(null));

    public static final Supplier<BlockEntityType<VerticalVRLeverBlockEntity>> VERTICAL_VR_LEVER_BE =
            BLOCK_ENTITIES.register("vertical_vr_lever_be", () -> BlockEntityType.Builder.of(
                    VerticalVRLeverBlockEntity::new, ModBlocks.VERTICAL_VR_LEVER.get()
            ).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
