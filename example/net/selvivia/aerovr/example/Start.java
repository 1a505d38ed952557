// The start: does the host's part over the stand-in in stubs/, then runs commands from standard input.
package net.selvivia.aerovr.example;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.companion.math.BoundingBox3d;
import dev.ryanhcode.sable.sublevel.ClientSubLevel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.selvivia.aerovr.*;
import net.selvivia.aerovr.block.custom.VRLever;
import net.selvivia.aerovr.block.entity.VRLeverBlockEntity;
import net.selvivia.aerovr.event.ModEvents;

import org.joml.Matrix4d;
import org.vivecraft.client_vr.ClientDataHolderVR;

/**
 * Sets up the mod against freshly built game objects and then drives it with text commands. run
 * builds a mod bus and a game bus, a Minecraft client, the VR data holder and a new Sable helper,
 * constructs Aerovr and AerovrClient on the mod bus and registers the static handlers of ModEvents
 * and AerovrClient. It then posts the registry, payload, key, model, renderer and client-setup
 * events in a fixed order. After that it reads lines until input ends, splits each into words and
 * switches on the first word. The commands change the server level, the client level, both
 * players, the VR hands and the Sable sub-levels, and print what they find.
 */
public class Start {
    public static void main(String[] args) {
        run(new Scanner(System.in));
    }

    @SuppressWarnings("unchecked")
    public static void run(Scanner in) {
        // Points SLF4J's simple logger at System.out, so log output lands in the same stream as
        // the command results, which the tests capture.
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        // modBus carries registration and lifecycle events; gameBus carries only the client tick
        // that the key command posts.
        IEventBus modBus = BusBuilder.builder().build(), gameBus = BusBuilder.builder().build();
        // The constructor makes this the instance that Minecraft.getInstance returns, so tests
        // read the levels of the latest run.
        var mc = new Minecraft();
        // Installs a new static holder and keeps its vr object, which the vr and hand commands
        // change.
        var vr = (ClientDataHolderVR.instance = new ClientDataHolderVR()).vr;
        // A fresh helper drops any sub-levels added by an earlier run in the same JVM.
        Sable.HELPER = new Sable();
        var container = new ModContainer("aerovr");
        new Aerovr(modBus, container);
        new AerovrClient(modBus, container);
        modBus.register(ModEvents.class);
        gameBus.register(AerovrClient.class);
        // Blocks are registered before items, since registerSimpleBlockItem built the block items
        // from the block holders; client setup comes last.
        List.of(new RegisterEvent(BuiltInRegistries.BLOCK), new RegisterEvent(BuiltInRegistries.ITEM), new RegisterEvent(BuiltInRegistries.BLOCK_ENTITY_TYPE),
                new RegisterPayloadHandlersEvent(), new RegisterKeyMappingsEvent(), new ModelEvent.RegisterAdditional(),
                new EntityRenderersEvent.RegisterRenderers(), new FMLClientSetupEvent()).forEach(modBus::post);

        // The server player has its own Level, separate from mc.level, so each command below picks
        // one level or writes to both.
        var server = mc.serverPlayer.serverLevel();
        while (in.hasNextLine()) {
            String line = in.nextLine();
            // Colons split too: place aerovr:vr_lever 1 64 1 west gives place, aerovr, vr_lever,
            // 1, 64, 1, west, so w[1] and w[2] form the id, w[3..5] the position and w[6] the
            // direction.
            String[] w = line.trim().split("[\\s:]+");
            try {
                switch (w[0]) {
                    case "place" -> {
                        var pos = pos(w, 3);
                        // Places into both levels so each side has its own block entity; show
                        // prints both offsets.
                        for (var level : List.of(server, mc.level)) {
                            // VRLever stores the opposite of the context's horizontal direction as
                            // FACING, so in the tests west prints EAST and north prints SOUTH.
                            BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(w[1], w[2])).place(new BlockPlaceContext(level, pos, Direction.valueOf(w[6].toUpperCase())));
                        }
                        System.out.println("placed at " + pos + " facing " + server.getBlockState(pos).getValue(VRLever.FACING));
                    }
                    case "player" -> {
                        // Both players move because the server's reach check in
                        // canInteractWithBlock reads serverPlayer's position.
                        mc.player.setPos(vec(w, 1));
                        mc.serverPlayer.setPos(vec(w, 1));
                    }
                    // Any word other than on turns VR off.
                    case "vr" -> vr.active = w[1].equals("on");
                    // left selects OFF_HAND and any other word MAIN_HAND; w[2..4] give the hand
                    // position.
                    case "hand" -> vr.hands.put(w[1].equals("left") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, vec(w, 2));
                    case "key" -> {
                        // Holds down only mappings whose key code equals the first letter's
                        // upper-case char code (key u matches 85). It then posts one tick and
                        // releases all of them, so each command is a single-tick press.
                        mc.keyMappings.forEach(k -> k.setDown(k.key == Character.toUpperCase(w[1].charAt(0))));
                        gameBus.post(new ClientTickEvent.Post());
                        mc.keyMappings.forEach(k -> k.setDown(false));
                    }
                    case "ship" -> {
                        // w[1..3] and w[4..6] are inclusive corner blocks, so +1 makes the max
                        // bounds exclusive; 1000 64 1000 to 1001 64 1001 spans 1000 to 1002 in x
                        // and z.
                        var plot = new BoundingBox3d(num(w, 1), num(w, 2), num(w, 3), num(w, 4) + 1, num(w, 5) + 1, num(w, 6) + 1);
                        // The plot's horizontal centre, 1001 and 1001 in that example.
                        double x = (plot.minX() + plot.maxX()) / 2, z = (plot.minZ() + plot.maxZ()) / 2;
                        // JOML applies the last call first: the centre column moves to the origin,
                        // turns by the optional yaw w[10] in degrees, then shifts by w[7..9] from
                        // where it was. With -1000 0 -1000, centre 1001, 1001 lands at 1, 1.
                        Sable.HELPER.subLevels.add(new ClientSubLevel(plot, new Matrix4d().translation(x + num(w, 7), num(w, 8), z + num(w, 9))
                                .rotateY(Math.toRadians(w.length > 10 ? num(w, 10) : 0)).translate(-x, 0, -z)));
                    }
                    case "show" -> {
                        var pos = pos(w, 1);
                        // A block entity of another type at pos makes a cast throw, which the
                        // catch below prints.
                        var lever = (VRLeverBlockEntity) server.getBlockEntity(pos);
                        var client = (VRLeverBlockEntity) mc.level.getBlockEntity(pos);
                        System.out.printf("server offset %.3f signal %d, client offset %.3f%n", lever.modelOffset, server.getSignal(pos, Direction.UP), client.modelOffset);
                        ((BlockEntityRendererProvider<VRLeverBlockEntity>) mc.blockEntityRenderers.get(client.getType()))
                                .create(new BlockEntityRendererProvider.Context(new BlockRenderDispatcher()))
                                .render(client, 0, new PoseStack(), new MultiBufferSource(), 0xF000F0, 0);
                    }
                    // Rebuilds each server block entity from its own saved tag, so only what
                    // saveAdditional writes survives; the client level is untouched.
                    case "reload" -> server.blockEntities.replaceAll((pos, saved) -> {
                        var loaded = saved.getType().create(pos, saved.getBlockState());
                        loaded.loadWithComponents(saved.saveWithoutMetadata(null), null);
                        return loaded;
                    });
                    // Fetches the factory stored under IConfigScreenFactory and hands its screen
                    // to setScreen, which prints it.
                    case "config" -> mc.setScreen(((IConfigScreenFactory) container.get(IConfigScreenFactory.class)).createScreen(container, null));
                    default -> System.out.println("unknown command: " + line);
                }
            } catch (RuntimeException e) {
                // Any RuntimeException, such as a bad number, a missing word or a failed cast, is
                // printed with its line, and the loop goes on.
                System.out.println(line + ": " + e);
            }
        }
    }

    private static double num(String[] w, int i) { return Double.parseDouble(w[i]); }

    private static Vec3 vec(String[] w, int i) { return new Vec3(num(w, i), num(w, i + 1), num(w, i + 2)); }

    /**
     * Floors each coordinate: 1.6 64.5 1.5 gives block 1 64 1, and -0.5 gives -1.
     */
    private static BlockPos pos(String[] w, int i) { return BlockPos.containing(vec(w, i)); }
}
