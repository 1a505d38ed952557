// NeoForge stand-in.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) { deliver(payload, true); }

    // The local player tracks the chunks that its level holds.
    public static void sendToPlayersTrackingChunk(Level level, Level.ChunkPos chunk, CustomPacketPayload payload) {
        if (Minecraft.getInstance().level.loaded.contains(chunk)) deliver(payload, false);
    }

    @SuppressWarnings("unchecked")
    private static void deliver(CustomPacketPayload payload, boolean serverbound) {
        var channel = (PayloadRegistrar.Channel<CustomPacketPayload>) PayloadRegistrar.CHANNELS.get(payload.type().id());
        var buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        channel.codec().encoder().accept(buf, payload);
        Minecraft mc = Minecraft.getInstance();
        // The handler runs at once on this thread, where NeoForge sends the packet over the
        // network.
        channel.handler().accept(channel.codec().decoder().apply(buf), new IPayloadContext(serverbound ? mc.serverPlayer : mc.player));
    }
}
