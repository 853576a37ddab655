// Stand-in for Minecraft's dedicated server; main, the start, plays it.
package net.minecraft.server;

import com.peldatia.need_plains.PeldaTia;
import com.peldatia.need_plains.PlayerSpawnHandler;
import java.util.Arrays;
import java.util.HashMap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public record MinecraftServer(ServerLevel m_129783_) {
    /**
     * The real class has no such main: args[0] is x1,z1,x2,z2,surfaceY and each later argument is
     * one login as name@x,y,z.
     */
    public static void main(String[] args) throws Exception {
        MinecraftForge.loadMods(PeldaTia.class, PlayerSpawnHandler.class);
        int[] a = Arrays.stream(args[0].split(",")).mapToInt(Integer::parseInt).toArray();
        MinecraftServer server = new MinecraftServer(new ServerLevel(a[0], a[1], a[2], a[3], a[4]));
        var players = new HashMap<String, ServerPlayer>();
        for (int i = 1; i < args.length; i++) {
            String[] login = args[i].split("@");
            double[] p = Arrays.stream(login[1].split(",")).mapToDouble(Double::parseDouble).toArray();
            ServerPlayer player = players.computeIfAbsent(login[0], n -> new ServerPlayer(server, n));
            player.m_8999_(server.m_129783_(), p[0], p[1], p[2], 0, 0);
            MinecraftForge.post(new PlayerEvent.PlayerLoggedInEvent(player));
            System.out.printf("%s at %s %s %s, respawn %s%n", login[0], player.x, player.y, player.z,
                    player.respawnPosition);
        }
    }
}
