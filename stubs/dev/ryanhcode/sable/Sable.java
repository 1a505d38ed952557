// Sable stand-in.
package dev.ryanhcode.sable;

import java.util.*;
import dev.ryanhcode.sable.companion.math.BoundingBox3d;
import dev.ryanhcode.sable.sublevel.SubLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Sable {
    public static Sable HELPER = new Sable();
    public final List<SubLevel> subLevels = new ArrayList<>();

    public SubLevel getContaining(Player player) {
        return subLevels.stream().filter(s -> s.getPlot().holds(s.toPlot(player.position().x, player.position().y, player.position().z))).findFirst().orElse(null);
    }

    public List<SubLevel> getAllIntersecting(Level level, BoundingBox3d box) {
        return subLevels.stream().filter(s -> s.worldBounds().intersects(box)).toList();
    }
}
