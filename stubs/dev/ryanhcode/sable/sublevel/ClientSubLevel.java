// Sable stand-in.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.companion.math.BoundingBox3d;
import org.joml.Matrix4d;

public class ClientSubLevel extends SubLevel {
    public ClientSubLevel(BoundingBox3d plotBox, Matrix4d pose) { super(plotBox, pose); }
    public Pose renderPose() { return pose; }
}
