/*
 * Hooks the lever feature into mod startup on the client. It registers the lever update payload so
 * that one handler serves both directions. It binds each of the two lever block entity types to
 * its own renderer. It also registers the lever arm model as a standalone model, so it is baked
 * and can be looked up by that location. Each method is a separate mod bus event listener, and
 * they share no state.
 */
package net.selvivia.aerovr.event;

import net.selvivia.aerovr.block.entity.ModBlockEntities;
import net.selvivia.aerovr.block.entity.renderer.VRLeverBockEntityRender;
import net.selvivia.aerovr.block.entity.renderer.VerticalVRLeverBockEntityRender;
import net.selvivia.aerovr.networking.LeverUpdatePacket;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "aerovr", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void registerPackets(RegisterPayloadHandlersEvent event) {
        // The registrar's version string "1" is what both sides compare during network
        // negotiation, so a peer registering a different version for these payloads won't match.
        PayloadRegistrar registrar = event.registrar("1");

        registrar.playBidirectional(
                LeverUpdatePacket.TYPE,
                LeverUpdatePacket.STREAM_CODEC,
                // Dispatch by flow: serverbound goes to the server handler, clientbound to the client one
                (payload, context) -> {
                    if (context.flow().isServerbound()) {
                        LeverUpdatePacket.handleServer(payload, context);
                    } else {
                        LeverUpdatePacket.handleClient(payload, context);
                    }
                }
        );
    }

    @SubscribeEvent
    public static void registerBER(EntityRenderersEvent.RegisterRenderers event) {
        // Constructor references serve as renderer factories, and each lever type gets its own
        // renderer class.
        event.registerBlockEntityRenderer(ModBlockEntities.VR_LEVER_BE.get(), VRLeverBockEntityRender::new);
        event.registerBlockEntityRenderer(ModBlockEntities.VERTICAL_VR_LEVER_BE.get(), VerticalVRLeverBockEntityRender::new);
    }

    @SubscribeEvent
    public static void onRegisterAdditionalModels(ModelEvent.RegisterAdditional event) {
        event.register(ModelResourceLocation.standalone(
                ResourceLocation.fromNamespaceAndPath("aerovr", "block/lever_arm")
        ));
    }
}
