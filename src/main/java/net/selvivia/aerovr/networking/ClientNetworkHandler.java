/*
 * Applies a lever offset sent by the server to the block entity at the packet's position in the
 * client's current level. It skips the update when no level is loaded, the chunk is absent, or the
 * block entity is neither lever type.
 */
package net.selvivia.aerovr.networking;

import net.selvivia.aerovr.block.entity.VRLeverBlockEntity;
import net.selvivia.aerovr.block.entity.VerticalVRLeverBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientNetworkHandler {

    public static void processClientUpdate(LeverUpdatePacket payload) {
        Level level = Minecraft.getInstance().level;

        // Safety check: Is there a level and is the chunk loaded?
        if (level == null || !level.hasChunkAt(payload.pos())) {
            return;
        }

        BlockEntity be = level.getBlockEntity(payload.pos());

        if (be instanceof VRLeverBlockEntity || be instanceof VerticalVRLeverBlockEntity) {

            // Apply the offset received from the server
            if (be instanceof VRLeverBlockEntity leverBe) {
                // Only the stored offset changes here; nothing is marked changed or rebroadcast on
                // the client.
                leverBe.setModelOffset(payload.offset());
            } else {
                ((VerticalVRLeverBlockEntity) be).setModelOffset(payload.offset());
            }

        }
    }
}
