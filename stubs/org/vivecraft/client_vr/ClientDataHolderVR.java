// Vivecraft and VR device stand-in.
package org.vivecraft.client_vr;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.Vec3;
import org.vivecraft.api.data.VRBodyPart;

public class ClientDataHolderVR {
    public static class VR {
        public boolean active;
        public final Map<InteractionHand, Vec3> hands = new EnumMap<>(InteractionHand.class);

        /**
         * Only prints; Vivecraft vibrates the controller using these four values.
         */
        public void triggerHapticPulse(VRBodyPart part, float duration, float frequency, float amplitude, float delay) {
            System.out.println("[haptic] pulse on " + part);
        }
    }

    public static ClientDataHolderVR instance = new ClientDataHolderVR();
    public final VR vr = new VR();
    public static ClientDataHolderVR getInstance() { return instance; }
}
