/*
 * Mod entry point. The constructor hands the mod bus to the block, item and block entity deferred
 * registers, which fill their registries when the bus posts their RegisterEvents. LOGGER is the
 * shared aerovr logger.
 */
package net.selvivia.aerovr;

import net.selvivia.aerovr.block.ModBlocks;
import net.selvivia.aerovr.block.entity.ModBlockEntities;
import net.selvivia.aerovr.item.ModItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("aerovr")
public class Aerovr {
    public static final Logger LOGGER = LoggerFactory.getLogger("aerovr");

    public Aerovr(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
    }
}
