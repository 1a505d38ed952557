// Vivecraft stand-in.
package org.vivecraft.api.client;

import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import org.vivecraft.client_vr.ClientDataHolderVR;

public class VRRenderingAPI {
    public record Hand(Vec3 getPos) {}

    public record Pose(Map<InteractionHand, Vec3> hands) {
        public Hand getHand(InteractionHand hand) { return new Hand(hands.get(hand)); }
    }

    public static VRRenderingAPI instance() { return new VRRenderingAPI(); }

    public Pose getWorldRenderPose(Player player) { return new Pose(ClientDataHolderVR.getInstance().vr.hands); }
}
