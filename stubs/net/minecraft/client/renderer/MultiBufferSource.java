// Minecraft stand-in.
package net.minecraft.client.renderer;

public class MultiBufferSource {
    /**
     * Returns the type, not a VertexConsumer.
     */
    public RenderType getBuffer(RenderType type) { return type; }
}
