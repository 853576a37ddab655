/*
 * Registers the mod with Forge under its id and logs one line when the loader constructs it.
 */
package com.peldatia.need_plains;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(PeldaTia.MODID)
public class PeldaTia {

    /**
     * Also prefixes log messages and the persisted spawn-flag key.
     */
    public static final String MODID  = "need_plains";
    public static final Logger LOGGER = LogUtils.getLogger();

    public PeldaTia(FMLJavaModLoadingContext context) {
        LOGGER.info("[{}] initialised", MODID);
    }
}
