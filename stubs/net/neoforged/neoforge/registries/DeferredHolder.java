// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public record DeferredHolder<R, T extends R>(Registry<R> registry, ResourceLocation getId) implements Supplier<T> {
    /**
     * An unregistered id gives null; NeoForge throws.
     */
    @SuppressWarnings("unchecked")
    public T get() { return (T) registry.get(getId); }
}
