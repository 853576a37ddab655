// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final GameProfile profile;
    private final CompoundTag data = new CompoundTag();
    public double x, y, z;
    public BlockPos respawnPosition;

    public ServerPlayer(MinecraftServer server, String name) {
        this.server = server;
        profile = new GameProfile(name);
    }

    public CompoundTag getPersistentData() {
        return data;
    }

    public MinecraftServer m_20194_() {
        return server;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public GameProfile m_36316_() {
        return profile;
    }

    public float m_146908_() {
        return 0;
    }

    public float m_146909_() {
        return 0;
    }

    /**
     * Only the coordinates are stored, and the level and rotations are ignored.
     */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Only pos is kept, and dimension, angle, forced and sendMessage are ignored.
     */
    public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnPosition = pos;
    }
}
