// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.*;

public class RegistryFriendlyByteBuf extends DuplicatedByteBuf {
    /**
     * Minecraft's constructor also takes a RegistryAccess; none is held here.
     */
    public RegistryFriendlyByteBuf(ByteBuf source) { super(source); }
}
