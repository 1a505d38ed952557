/*
 * Defines the lever update payload, a block position plus a float offset, together with both of
 * its handlers. A client sends it after moving a lever. The server checks range and value, stores
 * the offset on the lever block entity, updates neighbors and forwards the same payload to every
 * player tracking that chunk. Each receiving client's handler then applies the offset through
 * ClientNetworkHandler. Both handlers defer their work to the main thread via enqueueWork.
 */
package net.selvivia.aerovr.networking;

import net.selvivia.aerovr.block.entity.VRLeverBlockEntity;
import net.selvivia.aerovr.block.entity.VerticalVRLeverBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record LeverUpdatePacket(BlockPos pos, float offset) implements CustomPacketPayload {

    /**
     * The id aerovr:lever_update names this payload on the wire and must be identical on client
     * and server.
     */
    public static final Type<LeverUpdatePacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("aerovr", "lever_update")
    );

    /**
     * Encodes the position and then the float, and decodes in the same order into the record
     * constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, LeverUpdatePacket> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, LeverUpdatePacket::pos,
            ByteBufCodecs.FLOAT, LeverUpdatePacket::offset,
            LeverUpdatePacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    // --- SERVER HANDLER (Client -> Server) ---
    public static void handleServer(LeverUpdatePacket payload, IPayloadContext context) {
        // Runs on the main thread because world and block entity state must not be touched from
        // the network thread.
        context.enqueueWork(() -> {
            Player player = context.player();

            // Only a ServerPlayer's update is applied.
            if (player instanceof ServerPlayer serverPlayer) {
                Level level = serverPlayer.level();

                // Only levers within the player's interaction range, with a finite offset, are moved.
                if (!Float.isFinite(payload.offset()) || !serverPlayer.canInteractWithBlock(payload.pos(), 1.0)) {
                    return;
                }

                if (level.hasChunkAt(payload.pos())) {
                    BlockEntity be = level.getBlockEntity(payload.pos());
                    if (be instanceof VRLeverBlockEntity || be instanceof VerticalVRLeverBlockEntity) {
                        // 1. Update the Server Block Entity
                        if(be instanceof VRLeverBlockEntity leverBe){
                            leverBe.setModelOffset(payload.offset());
                        }else{
                        ((VerticalVRLeverBlockEntity) be).setModelOffset(payload.offset());}
                        be.setChanged(); // Save to disk eventually

                        // 2. Notify neighbors (for Redstone output)
                        level.updateNeighborsAt(payload.pos(), be.getBlockState().getBlock());

                        // 3. Re-broadcast to players tracking the chunk (sync the swing)
                        PacketDistributor.sendToPlayersTrackingChunk(
                                serverPlayer.serverLevel(),
                                level.getChunkAt(payload.pos()).getPos(),
                                payload
                        );
                    }
                }
            }
        });
    }

    // --- CLIENT HANDLER (Server -> Client) ---
    public static void handleClient(LeverUpdatePacket payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // The client-side work lives in ClientNetworkHandler, which reads the client's level
            // through Minecraft.
            ClientNetworkHandler.processClientUpdate(payload);
        });
    }
}
