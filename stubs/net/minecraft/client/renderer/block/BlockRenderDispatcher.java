// Minecraft stand-in.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Vector3f;

public class BlockRenderDispatcher {
    public static class ModelRenderer {
        public void renderModel(PoseStack.Pose pose, RenderType buffer, BlockState state, BakedModel model,
                                float red, float green, float blue, int packedLight, int packedOverlay) {
            // Prints the transformed block centre instead of drawing the model as Minecraft does.
            Vector3f c = pose.pose().transformPosition(new Vector3f(0.5f, 0.5f, 0.5f));
            System.out.printf("[render] model centre at %.3f %.3f %.3f in the block%n", c.x, c.y, c.z);
        }
    }

    public ModelRenderer getModelRenderer() { return new ModelRenderer(); }
}
