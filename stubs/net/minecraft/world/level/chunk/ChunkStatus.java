// Stand-in for Minecraft's ChunkStatus.
package net.minecraft.world.level.chunk;

public enum ChunkStatus { f_62326_ }
