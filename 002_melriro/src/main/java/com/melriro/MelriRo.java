package com.melriro;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(MelriRo.MODID)
public class MelriRo {

    public static final String MODID = "melriro";

    public static final Logger LOGGER = LogManager.getLogger(MODID);

    public MelriRo(ModContainer modContainer) {
        // The handlers and the config class are event bus subscribers; only the config is
        // registered here.
        modContainer.registerConfig(ModConfig.Type.COMMON, MelriRoConfig.commonSpec);
    }
}
