// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public class Level {
    /**
     * Unlike Minecraft's key, this one records no registry name.
     */
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>("minecraft:overworld");
}
