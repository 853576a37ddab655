/*
 * Runs the stub server's main with a plains rectangle and some logins, then compares the printed
 * position and respawn point of each login with the expected text.
 */
package com.peldatia.need_plains;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class PlayerSpawnHandlerTest {

    /**
     * Standard output is put back only when main returns, so an exception leaves the buffer
     * installed.
     */
    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        MinecraftServer.main(args);
        System.setOut(out);
        return buffer.toString();
    }

    @Test
    public void firstLoginMovesToNearestPlainsSurfaceOnce() throws Exception {
        // With bounds x 200..300 and z -50..-40, (0,0) clamps to block (200,-40) and prints
        // centred at surface 71, while the second login stays where it logged in.
        assertEquals("alex at 200.5 71.0 -39.5, respawn BlockPos{x=200, y=71, z=-40}\n"
                        + "alex at 5.0 64.0 5.0, respawn BlockPos{x=200, y=71, z=-40}\n",
                run("200,-50,300,-40,71", "alex@0,64,0", "alex@5,64,5"));
    }

    @Test
    public void failedSearchOrSurfaceLeavesPlayerToRetry() throws Exception {
        // At x=20000 the clamp to 300 is beyond the search, so nothing changes, and the later
        // login at x=400 is moved.
        assertEquals("bob at 20000.0 64.0 0.0, respawn null\n"
                        + "bob at 300.5 71.0 -39.5, respawn BlockPos{x=300, y=71, z=-40}\n",
                run("200,-50,300,-40,71", "bob@20000,64,0", "bob@400,64,0"));
        // A surface at -64, the stub's minimum height, leaves the player unmoved.
        assertEquals("bob at 0.0 64.0 0.0, respawn null\n", run("200,-50,300,-40,-64", "bob@0,64,0"));
    }
}
