// Vivecraft stand-in.
package org.vivecraft.api.client;

import org.vivecraft.client_vr.ClientDataHolderVR;

public class VRClientAPI {
    public static VRClientAPI instance() { return new VRClientAPI(); }
    public boolean isVRActive() { return ClientDataHolderVR.getInstance().vr.active; }
}
