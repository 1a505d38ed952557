// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
    public static class Builder<O, S> {
        public final Map<Property<?>, Object> values = new HashMap<>();

        public Builder<O, S> add(Property<?>... properties) {
            // A repeated property overwrites here; Minecraft throws.
            for (Property<?> property : properties) values.put(property, property.values().get(0));
            return this;
        }
    }
}
