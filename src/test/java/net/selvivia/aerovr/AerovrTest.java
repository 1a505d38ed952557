/*
 * JUnit tests that feed command scripts to Start.run, capture standard output and check it for
 * expected text, then inspect server or client lever entities through the Minecraft instance that
 * run left. LEVERS places a horizontal lever at LEVER and a vertical one at VERTICAL, puts the
 * player at 2 64 3 between them and turns VR on. Some tests send LeverUpdatePacket directly after
 * a run to check what the server and client accept.
 */
package net.selvivia.aerovr;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.Scanner;

import net.selvivia.aerovr.block.entity.*;
import net.selvivia.aerovr.example.Start;
import net.selvivia.aerovr.networking.LeverUpdatePacket;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

class AerovrTest {
    static final String LEVERS = "place aerovr:vr_lever 1 64 1 west\nplace aerovr:vertical_vr_lever 3 64 1 north\nplayer 2 64 3\nvr on\n";
    static final BlockPos LEVER = new BlockPos(1, 64, 1), VERTICAL = new BlockPos(3, 64, 1);

    static String run(String commands, String... expected) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is redirected to the buffer only during the run and restored afterwards, so
        // assertion failures still reach the console.
        System.setOut(new PrintStream(out, true));
        Start.run(new Scanner(commands));
        System.setOut(console);
        // Every expected text must appear somewhere; a failure message shows the whole output.
        for (String text : expected) assertTrue(out.toString().contains(text), out::toString);
        return out.toString();
    }

    static VRLeverBlockEntity lever(boolean server, BlockPos pos) {
        Minecraft mc = Minecraft.getInstance();
        return (VRLeverBlockEntity) (server ? mc.serverPlayer.serverLevel() : mc.level).getBlockEntity(pos);
    }

    @Test
    void loading() {
        // An empty script still runs all setup, so only setup output is checked.
        run("", "HELLO FROM CLIENT SETUP", "MINECRAFT NAME >> Dev");
        assertEquals(2, Minecraft.getInstance().keyMappings.size());
    }

    @Test
    void placing() {
        // West and north placements print the opposite facings, EAST and SOUTH.
        run(LEVERS, "placed at 1 64 1 facing EAST", "placed at 3 64 1 facing SOUTH");
        assertEquals(VRLeverBlockEntity.class, lever(true, LEVER).getClass());
        assertEquals(VerticalVRLeverBlockEntity.class, lever(false, VERTICAL).getClass());
    }

    @Test
    void horizontalLeverByEachHandSendsEachNewStepOnlyInVr() {
        // The expected signal 1 is round((0.283 - 0.25) * 30).
        String out = run(LEVERS + "hand left 1.6 64.5 1.5\nkey u\nkey u\nhand right 1.3 64.5 1.5\nkey i\nshow 1 64 1\n"
                + "hand left 1.9 64.5 1.5\nvr off\nkey u\n",
                "Power Level: 10\n[haptic] pulse on OFF_HAND", "Power Level: 1\n[haptic] pulse on MAIN_HAND", "offset 0.283 signal 1, client offset 0.283");
        // Three pieces means exactly two Power Level messages: neither the repeated key u at the
        // same hand spot nor the key u after vr off may print one.
        assertEquals(3, out.split("Power Level").length);
    }

    @Test
    void verticalLeverByHandHeight() {
        // 0.750 is the top of the offset range, hence signal 15.
        run(LEVERS + "hand right 3.5 64.75 1.2\nkey i\nshow 3 64 1\n", "offset 0.750 signal 15, client offset 0.750");
    }

    @Test
    void leverOnASubLevel() {
        // Plot block 1000 64 1000, turned and moved, shows at world block 0 64 1.
        run("place aerovr:vr_lever 1000 64 1000 south\nship 1000 64 1000 1001 64 1001 -1000 0 -1000 90\nplayer 0 64 3\nvr on\n"
                + "hand left 0.5 64.5 1.3\nkey u\nshow 1000 64 1000\n", "particle crit at 1000.700 64.500 1000.500", "offset 0.483 signal 7, client offset 0.483");
    }

    @Test
    void serverTakesOnlyAFiniteOffsetWithinReach() {
        run(LEVERS + "player 20 64 20\n");
        // The server player stands at 20 64 20, about 25.5 blocks from LEVER's nearest point, well
        // past reach, so the offset must stay 0.25.
        PacketDistributor.sendToServer(new LeverUpdatePacket(LEVER, 0.5f));
        Minecraft.getInstance().serverPlayer.setPos(new Vec3(2, 64, 3));
        // Back in reach at 2 64 3, about 1.2 from the block, but NaN is not finite, so 0.25 is
        // still expected.
        PacketDistributor.sendToServer(new LeverUpdatePacket(LEVER, Float.NaN));
        assertEquals(0.25f, lever(true, LEVER).modelOffset);
        PacketDistributor.sendToServer(new LeverUpdatePacket(LEVER, 0.5f));
        assertEquals(0.5f, lever(true, LEVER).modelOffset);
    }

    @Test
    void clientTakesTheRelay() {
        run(LEVERS);
        // The relayed packet must set the client entity for VERTICAL to exactly 0.6.
        PacketDistributor.sendToPlayersTrackingChunk(null, new Level.ChunkPos(0, 0), new LeverUpdatePacket(VERTICAL, 0.6f));
        assertEquals(0.6f, lever(false, VERTICAL).modelOffset);
    }

    @Test
    void signalIsTheStep() {
        run(LEVERS);
        for (int step = 0; step <= 15; step++) {
            // Inverts the signal formula: step 7 gives about 0.4833, and round((0.4833 - 0.25) *
            // 30) is 7.
            lever(true, VERTICAL).setModelOffset(step / 30.0f + 0.25f);
            assertEquals(step, Minecraft.getInstance().serverPlayer.serverLevel().getSignal(VERTICAL, Direction.UP));
        }
    }

    @Test
    void armIsDrawnAtTheOffset() {
        run("place aerovr:vr_lever 1 64 1 east\nplace aerovr:vertical_vr_lever 3 64 1 south\nplayer 2 64 3\nvr on\nhand right 3.5 64.75 1.2\nkey i\n"
                + "show 1 64 1\nshow 3 64 1\n", "centre at 0.750 0.500 0.500", "centre at 0.500 0.750 0.500");
    }

    @Test
    void offsetIsSavedAndLoaded() {
        // reload rebuilds the server entity from its saved tag, so offset 0.583 and signal 10 must
        // survive; (0.583 - 0.25) * 30 rounds to 10.
        run(LEVERS + "hand right 3.5 64.6 1.2\nkey i\nreload\nshow 3 64 1\n", "offset 0.583 signal 10");
    }

    @Test
    void configScreen() {
        run("config\n", "[screen] configuration screen of aerovr");
    }
}
