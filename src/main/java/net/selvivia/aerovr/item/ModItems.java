/*
 * Deferred item register for the aerovr namespace; register attaches it to the mod event bus so
 * entries get created.
 */
package net.selvivia.aerovr.item;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aerovr");

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
