// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void putFloat(String key, float value) { put(key, value); }
    /**
     * Only a stored Float is read; Minecraft also converts other numeric tags.
     */
    public float getFloat(String key) { return get(key) instanceof Float f ? f : 0; }
}
