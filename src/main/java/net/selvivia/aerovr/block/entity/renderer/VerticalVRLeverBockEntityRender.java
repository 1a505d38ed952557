/*
 * Draws the same lever arm model for the vertical lever, turned on its side so that it slides up
 * and down by the block entity's modelOffset. The model is fetched as a standalone model on each
 * frame, and drawing is skipped if it resolves to the missing model. The turn depends on the
 * block's horizontal facing, and a sign flip for two of the facings makes a larger offset always
 * raise the arm.
 */
package net.selvivia.aerovr.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.selvivia.aerovr.block.custom.VerticalVRLever;
import net.selvivia.aerovr.block.entity.VerticalVRLeverBlockEntity;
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

public class VerticalVRLeverBockEntityRender implements BlockEntityRenderer<VerticalVRLeverBlockEntity> {

    private final BlockRenderDispatcher blockRenderer;

    public VerticalVRLeverBockEntityRender(BlockEntityRendererProvider.Context context) {
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(VerticalVRLeverBlockEntity blockEntity, float partialTick, PoseStack poseStack,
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
        Direction facing = state.getValue(VerticalVRLever.FACING);
        float currentOffset = blockEntity.modelOffset;


        // Turning about the full block centre keeps the sideways model inside the cell. Each pair
        // of rotations points the model's X axis straight up or down: for NORTH, Y 90 turns
        // (1,0,0) into (0,0,-1), and X -90 then turns that into (0,-1,0).
        poseStack.translate(0.5,0.5,0.5);
        switch (facing) {
            case NORTH -> {
                poseStack.mulPose(Axis.XP.rotationDegrees(-90));
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
            }
            case SOUTH -> {
                poseStack.mulPose(Axis.XP.rotationDegrees(90));
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
            }
            case EAST -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
                poseStack.mulPose(Axis.ZP.rotationDegrees(90));
            }
            case WEST -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
                poseStack.mulPose(Axis.ZP.rotationDegrees(-90));
            }
        }
        // Moves back to the block corner in the rotated frame, so the slide below still runs along
        // the model's own X axis.
        poseStack.translate(-0.5,-0.5,-0.5);


        // NORTH and WEST leave the model's X axis pointing down, while SOUTH and EAST leave it
        // pointing up, so the sign is flipped for the first two; in every facing an offset of 0.75
        // lifts the arm 0.25 blocks. This matches the vertical lever reading the hand's height.
        if(facing== Direction.WEST || facing == Direction.NORTH)
            poseStack.translate(-currentOffset + 0.5,0,0);
        else
            poseStack.translate(currentOffset - 0.5,0,0);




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

        // Restores the stack so the turn and slide do not leak into other rendering.
        poseStack.popPose();
    }

}
