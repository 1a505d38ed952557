// Minecraft stand-in.
package net.minecraft.core;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
    public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC = new StreamCodec<>(
            (buf, pos) -> buf.writeInt(pos.x).writeInt(pos.y).writeInt(pos.z), buf -> new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()));
    public static BlockPos containing(Vec3 pos) { return new BlockPos((int) Math.floor(pos.x), (int) Math.floor(pos.y), (int) Math.floor(pos.z)); }

    /**
     * Prints x y z; Minecraft prints BlockPos{x=…, y=…, z=…}.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
