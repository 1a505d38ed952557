// Minecraft stand-in: placing a block loads its chunk.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public record ChunkPos(int x, int z) {}
    public record LevelChunk(ChunkPos getPos) {}

    private static final BlockState AIR = new Block(Block.Properties.of()).defaultBlockState();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final Set<ChunkPos> loaded = new HashSet<>();

    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public void setBlock(BlockPos pos, BlockState state) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock entityBlock) blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
        // Placing a block marks its chunk loaded here, while in Minecraft chunks load apart from
        // block placement.
        loaded.add(getChunkAt(pos).getPos());
    }

    public boolean hasChunkAt(BlockPos pos) { return loaded.contains(getChunkAt(pos).getPos()); }
    public LevelChunk getChunkAt(BlockPos pos) { return new LevelChunk(new ChunkPos(pos.x() >> 4, pos.z() >> 4)); }

    public int getSignal(BlockPos pos, Direction direction) { return getBlockState(pos).getBlock().getSignal(getBlockState(pos), this, pos, direction); }

    /**
     * This only prints, where Minecraft notifies each neighbouring block of the change.
     */
    public void updateNeighborsAt(BlockPos pos, Block block) {
        System.out.println("neighbours of " + pos + " updated, signal " + getSignal(pos, Direction.UP));
    }

    public void addParticle(String particle, double x, double y, double z, double dx, double dy, double dz) {
        System.out.printf("particle %s at %.3f %.3f %.3f%n", particle, x, y, z);
    }
}
