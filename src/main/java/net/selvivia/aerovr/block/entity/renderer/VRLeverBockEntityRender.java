/*
 * Draws a separate lever arm model over a horizontal lever, slid along the lever's facing axis by
 * the block entity's modelOffset. The model is fetched from the model manager on every frame as a
 * standalone model, and nothing is drawn if the fetch gives back the missing model.
 */
package net.selvivia.aerovr.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.selvivia.aerovr.block.custom.VRLever;
import net.selvivia.aerovr.block.entity.VRLeverBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class VRLeverBockEntityRender implements BlockEntityRenderer<VRLeverBlockEntity> {

    private final BlockRenderDispatcher blockRenderer;

    public VRLeverBockEntityRender(BlockEntityRendererProvider.Context context) {
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(VRLeverBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight, int packedOverlay) {


        ModelResourceLocation modelLocation = new ModelResourceLocation(
                ResourceLocation.fromNamespaceAndPath("aerovr", "block/lever_arm"),
                "standalone"  // Use "standalone" for models not associated with a blockstate
        );

        BakedModel secondaryModel = Minecraft.getInstance().getModelManager().getModel(modelLocation);

        if (secondaryModel == Minecraft.getInstance().getModelManager().getMissingModel()) {
            // Model didn't load, skip rendering
            return;
        }

        poseStack.pushPose();

        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(VRLever.FACING);
        float currentOffset = blockEntity.modelOffset;


        // Rotation happens about the block centre: move to the centre, turn about Y so that the
        // model's +X points toward the facing, then move back. EAST, like any facing not listed,
        // needs no turn.
        poseStack.translate(0.5,0,0.5);
        switch (facing) {
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case NORTH -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
        }
        // Applied after the rotation, this slide runs along the facing direction; offsets
        // 0.25..0.75 shift the arm between -0.25 and +0.25 blocks, and 0.5 leaves it centred. This
        // matches how AerovrClient reads the hand position for each facing.
        poseStack.translate(currentOffset - 0.5,0,0);
        poseStack.translate(-0.5, 0, -0.5);



        // Render the secondary model
        blockRenderer.getModelRenderer().renderModel(
                poseStack.last(),
                bufferSource.getBuffer(RenderType.cutout()),
                state,
                secondaryModel,
                1.0F, 1.0F, 1.0F,
                packedLight,
                packedOverlay
        );

        // Restores the stack so the rotation and slide do not leak into other rendering.
        poseStack.popPose();
    }

}
