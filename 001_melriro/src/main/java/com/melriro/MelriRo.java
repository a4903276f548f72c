/*
 * Loads the mod: the constructor hooks commonSetup onto the mod event bus, registers
 * MelriRoConfig.commonSpec as the COMMON config and queues the sound events. commonSetup later
 * puts one instance of each handler on the Forge event bus.
 */
package com.melriro;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(MelriRo.MODID)
public class MelriRo {

	final public static String MODID = "melriro";
	final public static String NAME = "Better Invisibility";
	final public static String VERSION = "1.0.4";
	final public static String ACCEPTED_VERSIONS = "[1.15,1.16)";

	public static final Logger LOGGER = LogManager.getLogger(MODID);

	public MelriRo()
	{
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::commonSetup);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MelriRoConfig.commonSpec);
		
		// Must run before the SoundEvent registry event, because ModSoundEvents registers only
		// what its list holds by then.
		ModSoundEvents.registerSounds();
	}

	private void commonSetup(final FMLCommonSetupEvent event)
	{

		// Instances are registered because these handlers' subscriber methods are non-static.
		MinecraftForge.EVENT_BUS.register(new InvisibleHandler());
		MinecraftForge.EVENT_BUS.register(new PlayerTickHandler());
		MinecraftForge.EVENT_BUS.register(new OnPlayerAttack());

	}

}
