// Sable stand-in: a plot of blocks drawn in the world by a pose.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.companion.math.BoundingBox3d;
import org.joml.Matrix4d;
import org.joml.Vector3d;

public abstract class SubLevel {
    public record Plot(BoundingBox3d getBoundingBox) {
        public boolean holds(Vector3d pos) { return getBoundingBox.contains(Math.floor(pos.x), Math.floor(pos.y), Math.floor(pos.z)); }
    }

    public record Pose(Matrix4d matrix) {
        public Vector3d transformPositionInverse(Vector3d world, Vector3d dest) { return matrix.invert(new Matrix4d()).transformPosition(world, dest); }
    }

    private final Plot plot;
    protected final Pose pose;

    protected SubLevel(BoundingBox3d plotBox, Matrix4d pose) {
        this.plot = new Plot(plotBox);
        this.pose = new Pose(pose);
    }

    public Plot getPlot() { return plot; }

    public Vector3d toPlot(double x, double y, double z) { return pose.transformPositionInverse(new Vector3d(x, y, z), new Vector3d()); }

    public BoundingBox3d worldBounds() {
        BoundingBox3d b = plot.getBoundingBox();
        Vector3d min = new Vector3d(), max = new Vector3d();
        pose.matrix().transformAab(b.minX(), b.minY(), b.minZ(), b.maxX(), b.maxY(), b.maxZ(), min, max);
        return new BoundingBox3d(min.x, min.y, min.z, max.x, max.y, max.z);
    }
}
