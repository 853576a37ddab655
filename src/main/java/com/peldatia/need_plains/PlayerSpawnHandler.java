package com.peldatia.need_plains;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the Forge bus through static handlers, so the class is never instantiated.
 */
@Mod.EventBusSubscriber(modid = PeldaTia.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class PlayerSpawnHandler {

    // Persisted flag so the spawn-set only happens until it has succeeded once.
    private static final String SPAWN_DONE_KEY = PeldaTia.MODID + ":plains_spawn_set";

    // Radius (blocks, horizontal) to search for a Plains biome from the player's current position.
    private static final int SEARCH_RADIUS    = 10_000;
    // Step sampled along each axis – coarser steps search faster at the cost of fine detail.
    private static final int HORIZONTAL_STEP  = 32;
    private static final int VERTICAL_STEP    = 64;

    private PlayerSpawnHandler() {}

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Non-server player entities are ignored, and their flag is left untouched.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // ── Gate: only run until the spawn has been set ───────────────────────
        CompoundTag persistedData = player.getPersistentData();
        // Once the flag is set, every later login returns here before any search.
        if (persistedData.m_128471_(SPAWN_DONE_KEY)) {
            return;
        }

        MinecraftServer server = player.m_20194_();
        // Without a server there is no world to search, and the flag stays unset.
        if (server == null) return;

        ServerLevel overworld = server.m_129783_();
        BlockPos playerPos    = player.m_20183_();
        String playerName     = player.m_36316_().getName();

        PeldaTia.LOGGER.info("[{}] first login for {} at {} – searching for nearest Plains biome",
                PeldaTia.MODID, playerName, playerPos);

        // ── Biome search ──────────────────────────────────────────────────────
        Pair<BlockPos, Holder<Biome>> result = overworld.m_215069_(
                holder -> holder.m_203565_(Biomes.f_48202_),
                playerPos,
                SEARCH_RADIUS,
                HORIZONTAL_STEP,
                VERTICAL_STEP
        );

        // The flag is not written on this path, so the full search repeats on each login until one
        // succeeds.
        if (result == null) {
            PeldaTia.LOGGER.warn("[{}] no Plains biome found within {} blocks of {} – will retry on next login",
                    PeldaTia.MODID, SEARCH_RADIUS, playerPos);
            return;
        }

        // ── Teleport ──────────────────────────────────────────────────────────
        BlockPos plainsPos = result.getFirst();

        // Force-generate the chunk before querying the heightmap.
        overworld.m_6522_(plainsPos.m_123341_() >> 4, plainsPos.m_123343_() >> 4, ChunkStatus.f_62326_, true);

        int surfaceY = overworld.m_6924_(
                Heightmap.Types.WORLD_SURFACE,
                plainsPos.m_123341_(),
                plainsPos.m_123343_()
        );
        // Only y is replaced. A hit at (200, 64, -40) with a surface height of 71 gives (200, 71,
        // -40).
        BlockPos spawnPos = new BlockPos(plainsPos.m_123341_(), surfaceY, plainsPos.m_123343_());

        // Guard against an invalid height at the bottom of the world. Bail without
        // touching the player so they remain where they are and the check retries
        // on the next login.
        if (surfaceY <= overworld.m_141937_()) {
            PeldaTia.LOGGER.warn("[{}] could not resolve a surface at column {}/{} – will retry on next login",
                    PeldaTia.MODID, plainsPos.m_123341_(), plainsPos.m_123343_());
            return;
        }

        // Adding 0.5 centres the player on the block, so x = 200 becomes 200.5. The teleport and
        // the respawn point both come before the flag is written, so if either throws, the flag
        // stays unset.
        player.m_8999_(overworld, spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5,
                player.m_146908_(), player.m_146909_());

        // ── Set personal respawn point ────────────────────────────────────────
        player.m_9158_(Level.f_46428_, spawnPos, player.m_146908_(), true, false);

        // ── Mark as done ──────────────────────────────────────────────────────
        persistedData.m_128379_(SPAWN_DONE_KEY, true);

        PeldaTia.LOGGER.info("[{}] moved {} to Plains at {} and set it as their respawn point",
                PeldaTia.MODID, playerName, spawnPos);
    }
}
