// Minecraft stand-in: reach is measured from the eyes to where Sable shows the block.
package net.minecraft.server.level;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.sublevel.SubLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.joml.Vector3d;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level) { super(level); }
    public Level serverLevel() { return level(); }

    public boolean canInteractWithBlock(BlockPos pos, double buffer) {
        Vector3d block = new Vector3d(pos.x(), pos.y(), pos.z());
        Vector3d e = new Vector3d(position().x, position().y + 1.62, position().z);
        for (SubLevel subLevel : Sable.HELPER.subLevels) if (subLevel.getPlot().holds(block)) e = subLevel.toPlot(e.x, e.y, e.z);
        // Reach 4.5 and eye height 1.62 are fixed here; Minecraft reads attributes and pose.
        return new Vector3d(e).max(block).min(block.add(1, 1, 1, new Vector3d())).distance(e) < 4.5 + buffer;
    }
}
