// NeoForge stand-in: fills its registry when its RegisterEvent is posted.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        // A repeated name replaces the earlier factory here, where NeoForge throws.
        entries.put(id, factory);
        return new DeferredHolder<>(registry, id);
    }

    public void register(IEventBus bus) {
        // Calling this twice adds a second listener here, while NeoForge throws.
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistry() == registry) entries.forEach((id, factory) -> registry.put(id, factory.get()));
        });
    }

    public static class Items extends DeferredRegister<BlockItem> {
        Items(String namespace) { super(BuiltInRegistries.ITEM, namespace); }

        public void registerSimpleBlockItem(DeferredHolder<Block, ?> block) { register(block.getId().path(), () -> new BlockItem(block.get())); }
    }
}
