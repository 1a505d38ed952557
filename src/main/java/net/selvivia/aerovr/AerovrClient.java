/*
 * Turns two held keys into VR lever grabs. On each client tick, each held key reads one VR hand's
 * world position; if that position lands inside a lever block, the hand's place along the lever
 * becomes a power level from 0 to 15. If the hand lies inside a Sable sub-level's plot, the
 * position is first converted into that plot's local coordinates, so levers on sub-levels are
 * found too. When the resulting arm offset differs from the block entity's stored one, a packet
 * asks the server to apply it, the power level is shown and the hand gets a haptic pulse.
 */
package net.selvivia.aerovr;

import com.mojang.blaze3d.platform.InputConstants;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.companion.math.BoundingBox3d;
import dev.ryanhcode.sable.sublevel.ClientSubLevel;
import dev.ryanhcode.sable.sublevel.SubLevel;

import net.selvivia.aerovr.block.ModBlocks;
import net.selvivia.aerovr.block.custom.VRLever;
import net.selvivia.aerovr.block.entity.VRLeverBlockEntity;
import net.selvivia.aerovr.block.entity.VerticalVRLeverBlockEntity;
import net.selvivia.aerovr.networking.LeverUpdatePacket;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3d;
import org.lwjgl.glfw.GLFW;
import org.vivecraft.api.client.VRClientAPI;
import org.vivecraft.api.client.VRRenderingAPI;
import org.vivecraft.api.data.VRBodyPart;
import org.vivecraft.client_vr.ClientDataHolderVR;

@Mod(value = "aerovr", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "aerovr", value = Dist.CLIENT)
public class AerovrClient {
    /**
     * Registers NeoForge's generic config screen and adds key registration and setup as mod bus
     * listeners; the tick handler is found through the class annotation instead.
     */
    public AerovrClient(IEventBus modEventBus, ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        // Mod bus events; @EventBusSubscriber puts this class on the game bus.
        modEventBus.addListener(AerovrClient::registerKeyMappings);
        modEventBus.addListener(AerovrClient::onClientSetup);
    }

    /**
     * Default key U, drives the left hand (handID 0).
     */
    public static final KeyMapping USE_LEFT = new KeyMapping(
            "key.aerovr.use_left",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_U,
            "key.categories.aerovr"
    );

    /**
     * Default key I, drives the right hand (handID 1).
     */
    public static final KeyMapping USE_RIGHT = new KeyMapping(
            "key.aerovr.use_right",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_I,
            "key.categories.aerovr"
    );

    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(USE_LEFT);
        event.register(USE_RIGHT);
    }


    static void onClientSetup(FMLClientSetupEvent event) {
        Aerovr.LOGGER.info("HELLO FROM CLIENT SETUP");
        Aerovr.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    /**
     * isDown stays true while the key is held, so onLeverUse runs every tick and the lever follows
     * the hand; both keys may act in the same tick.
     */
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {

        if (USE_LEFT.isDown()) {
            onLeverUse(0);
        }
        if (USE_RIGHT.isDown()) {
            onLeverUse(1);
        }
    }


    //hand id = 0: left, hand id = 1: right
    public static void onLeverUse(int handID) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        if (player == null) return;
        if(VRClientAPI.instance() == null || !VRClientAPI.instance().isVRActive()) return; //no VR no workplay

        Vec3 worldPos;

        // handID 0 reads the off-hand pose and any other value the main hand, both taken from the
        // world render pose.
        if(handID==0)
            worldPos = VRRenderingAPI.instance().getWorldRenderPose(player).getHand(InteractionHand.OFF_HAND).getPos();
        else
            worldPos = VRRenderingAPI.instance().getWorldRenderPose(player).getHand(InteractionHand.MAIN_HAND).getPos();

        Level level = player.level();

        SubLevel foundSubLevel = null;
        Vector3d foundLocalHand = null;


        // Find the sub-level whose plot contains the hand, trying the player's own sub-level first,
        // and convert the hand position into that sub-level's local coordinates

        SubLevel playerSubLevel = Sable.HELPER.getContaining(player);
        Vector3d handJoml = new Vector3d(worldPos.x, worldPos.y, worldPos.z);

        // The player's own sub-level is tested first: the inverse render pose maps the world point
        // into plot space, and the floored point must lie in the plot's block bounds; a hit here
        // skips the search below.
        if (playerSubLevel instanceof ClientSubLevel clientSubLevel) {
            Vector3d local = clientSubLevel.renderPose()
                    .transformPositionInverse(handJoml, new Vector3d());
            var plot = playerSubLevel.getPlot();
            if (plot.getBoundingBox().contains(
                    Mth.floor(local.x),
                    Mth.floor(local.y),
                    Mth.floor(local.z))) {
                foundSubLevel = playerSubLevel;
                foundLocalHand = local;
            }
        }

        if (foundSubLevel == null) {
            // A zero-size box at the hand point, used only to ask which sub-levels' bounds touch
            // the hand.
            BoundingBox3d handAABB = new BoundingBox3d(
                    worldPos.x, worldPos.y, worldPos.z,
                    worldPos.x, worldPos.y, worldPos.z
            );

            for (SubLevel candidate : Sable.HELPER.getAllIntersecting(level, handAABB)) {
                if (!(candidate instanceof ClientSubLevel clientSubLevel)) continue;
                // Already tested above, so it is not transformed twice.
                if (candidate == playerSubLevel) continue;

                Vector3d local = clientSubLevel.renderPose()
                        .transformPositionInverse(handJoml, new Vector3d());
                var plot = candidate.getPlot();
                if (plot.getBoundingBox().contains(
                        Mth.floor(local.x),
                        Mth.floor(local.y),
                        Mth.floor(local.z))) {
                    foundSubLevel = candidate;
                    foundLocalHand = local;
                    // The first candidate whose plot holds the hand wins, in the order
                    // getAllIntersecting returns them.
                    break;
                }
            }
        }

        // From here on worldPos holds plot-local coordinates, so the block lookups below read the
        // plot's blocks, and the crit particle marks that local point.
        if (foundSubLevel != null) {
            worldPos = new Vec3(foundLocalHand.x, foundLocalHand.y, foundLocalHand.z);
            level.addParticle(ParticleTypes.CRIT, worldPos.x, worldPos.y, worldPos.z, 0, 0, 0);
        }



        // Floors each coordinate, e.g. (10.7, 64.2, -3.4) becomes (10, 64, -4).
        BlockPos roundedPos = BlockPos.containing(worldPos);

        if(!level.getBlockState(roundedPos).is(ModBlocks.VR_LEVER.get()) && !level.getBlockState(roundedPos).is(ModBlocks.VERTICAL_VR_LEVER))
            return; //no VRLever no workplay

        BlockState leverState = level.getBlockState(roundedPos);

        // The position within the block, each part in [0, 1); for -3.4 the fraction is 0.6, since
        // frac subtracts the floor.
        Vec3 fractionalPos = new Vec3(
                Mth.frac(worldPos.x),
                Mth.frac(worldPos.y),
                Mth.frac(worldPos.z)
        );

        double leverPosition;

        if(level.getBlockState(roundedPos).is(ModBlocks.VR_LEVER)) {
            Direction facing = leverState.getValue(VRLever.FACING);

            // The axis and sign follow the facing so the value grows toward the facing side, e.g.
            // a fractional x of 0.3 gives 0.3 facing EAST and 0.7 facing WEST; any other facing
            // falls back to x.
            switch(facing) {
                case EAST: leverPosition = fractionalPos.x; break;
                case WEST: leverPosition = 1 - fractionalPos.x; break;
                case SOUTH: leverPosition = fractionalPos.z; break;
                case NORTH: leverPosition = 1 - fractionalPos.z; break;
                default: leverPosition = fractionalPos.x;
            }
        } else {
            //we take the y position directly if it's our vertical lever
            leverPosition = fractionalPos.y;
        }


        // 0.25 -> 0, 0.75 -> 15
        // check for extremes and clamp

        double remapped = (leverPosition - 0.25) / 0.5;
        // Only the middle half of the block spans the range: 0.6 gives (0.6 - 0.25) / 0.5 = 0.7,
        // while anything below 0.25 clamps to 0 and above 0.75 to 1.
        double clamped = Mth.clamp(remapped, 0, 1);
        // The cast truncates, e.g. 0.7 * 15 = 10.5 becomes 10, so 15 is reached only at a position
        // of 0.75 or more.
        int outputValue = (int)(clamped * 15);

        BlockEntity be =  player.level().getBlockEntity(roundedPos);
        // Maps power 0..15 onto an arm offset of 0.25..0.75, e.g. power 10 gives 10 / 30 + 0.25 ≈
        // 0.583.
        float offset = (float) ((outputValue/30.0f)+0.25);

        // Acting only when the stored offset differs keeps a held key from sending a packet,
        // message and pulse on every tick while the power level stays the same; other block entity
        // types do nothing.
        if((be instanceof VRLeverBlockEntity leverBe && leverBe.modelOffset != offset) ||
                (be instanceof VerticalVRLeverBlockEntity verticalLeverBe && verticalLeverBe.modelOffset != offset)
        ){
            PacketDistributor.sendToServer(new LeverUpdatePacket(roundedPos, offset));
            player.displayClientMessage(Component.literal("Power Level: " + outputValue), true);

            // The pulse goes to the same hand whose position moved the lever.
            if(handID==0)
                ClientDataHolderVR.getInstance().vr.triggerHapticPulse(VRBodyPart.OFF_HAND, 0.25f, 0.25f, 0.25f, 0.00f);
            else
                ClientDataHolderVR.getInstance().vr.triggerHapticPulse(VRBodyPart.MAIN_HAND, 0.25f, 0.25f, 0.25f, 0.00f);
        }


    }

}
