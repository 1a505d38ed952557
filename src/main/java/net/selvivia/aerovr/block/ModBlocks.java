/*
 * Declares the two lever blocks in a deferred register for the aerovr namespace, pairing each with
 * a simple block item through registerBlock. register attaches the register to the mod bus, and
 * the holders are bound only when the bus posts the block RegisterEvent.
 */
package net.selvivia.aerovr.block;

import java.util.function.Supplier;

import net.selvivia.aerovr.block.custom.VRLever;
import net.selvivia.aerovr.block.custom.VerticalVRLever;
import net.selvivia.aerovr.item.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * The ids become aerovr:vr_lever and aerovr:vertical_vr_lever, the ones the place command
     * looks up in the item registry.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, "aerovr");

    /**
     * The supplier runs only when the block RegisterEvent fires; VR_LEVER.get() fails before that.
     */
    public static final DeferredHolder<Block, VRLever> VR_LEVER =
            registerBlock("vr_lever", () -> new VRLever(Block.Properties.of()));

    public static final DeferredHolder<Block, VerticalVRLever> VERTICAL_VR_LEVER =
            registerBlock("vertical_vr_lever", () -> new VerticalVRLever(Block.Properties.of()));

    // Each block gets its block item.
    private static <T extends Block> DeferredHolder<Block, T> registerBlock(String name, Supplier<T> block) {
        DeferredHolder<Block, T> registered = BLOCKS.register(name, block);
        // The item goes into ModItems.ITEMS under the block's id, so ModItems must also be
        // registered on the bus.
        ModItems.ITEMS.registerSimpleBlockItem(registered);
        return registered;
    }

    public static void register(IEventBus eventBus) {
        // Without this call the register never hears the RegisterEvent and no block is created.
        BLOCKS.register(eventBus);
    }
}
