// Stand-in for Minecraft's ServerLevel: flat at surfaceY, plains inside x1..x2, z1..z2.
package net.minecraft.server.level;

import com.mojang.datafixers.util.Pair;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.levelgen.Heightmap;

public record ServerLevel(int x1, int z1, int x2, int z2, int surfaceY) {
    public Pair<BlockPos, Holder<Biome>> m_215069_(Predicate<Holder<Biome>> predicate, BlockPos from, int radius,
            int step, int verticalStep) {
        // Step and verticalStep are ignored, and the result is the start clamped into the
        // rectangle if neither axis moved more than radius.
        int x = Math.max(x1, Math.min(x2, from.m_123341_()));
        int z = Math.max(z1, Math.min(z2, from.m_123343_()));
        Holder<Biome> plains = new Holder<>(Biomes.f_48202_);
        boolean found = Math.abs(x - from.m_123341_()) <= radius && Math.abs(z - from.m_123343_()) <= radius
                && predicate.test(plains);
        return found ? new Pair<>(new BlockPos(x, from.m_123342_(), z), plains) : null;
    }

    public void m_6522_(int chunkX, int chunkZ, ChunkStatus status, boolean load) {}

    public int m_6924_(Heightmap.Types type, int x, int z) {
        return surfaceY;
    }

    public int m_141937_() {
        return -64;
    }
}
