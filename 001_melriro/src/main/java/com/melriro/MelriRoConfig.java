/*
 * Declares the mod's settings as a Forge config spec and copies them into plain static fields that
 * the handlers read. The static block builds the spec and the Common holder in one pass. Whenever
 * a ModConfigEvent arrives for that spec, on load or on a file reload alike, bakeCommonConfig
 * copies every value across. Until the first such event the static fields keep Java defaults,
 * false and 0, not the spec defaults.
 */
package com.melriro;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = MelriRo.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class MelriRoConfig {

	/**
	 * Baked copies of the values in COMMON; they change only when bakeCommonConfig runs, so
	 * setting one directly lasts until the next load or reload event.
	 */
	public static boolean showArmorWeapons;
	public static boolean showParticles;
	public static boolean invisibleToMobs;
	public static int invisibilityRadius;
	public static int proximityDetectionDistance;
	public static boolean sneakWhenClose;
	public static boolean discoveryRemovesInvisibility;
	public static boolean attackRemovesInvisibility;
	public static boolean removeParticlesFromMobs;
	public static boolean blindWhenInvisible;
	public static boolean soundsOn;

	static {
		// configure passes the builder to the Common constructor, then returns that Common
		// together with the finished spec; the blank finals commonSpec and COMMON, declared
		// further down, are assigned here.
		final Pair<Common, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Common::new);
		commonSpec = specPair.getRight();
		COMMON = specPair.getLeft();
	}

	@SuppressWarnings("unused")
	@SubscribeEvent
	public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent) {
		// The identity test ignores events for any other config, so only this spec triggers a
		// bake.
		if (configEvent.getConfig().getSpec() == MelriRoConfig.commonSpec) {
			bakeCommonConfig();
		}
	}

	public static void bakeCommonConfig() {
		showArmorWeapons = COMMON.showArmorWeapons.get();
		showParticles = COMMON.showParticles.get();
		invisibleToMobs = COMMON.invisibleToMobs.get();
		invisibilityRadius = COMMON.invisibilityRadius.get();
		proximityDetectionDistance = COMMON.proximityDetectionDistance.get();
		sneakWhenClose = COMMON.sneakWhenClose.get();
		discoveryRemovesInvisibility = COMMON.discoveryRemovesInvisibility.get();
		attackRemovesInvisibility = COMMON.attackRemovesInvisibility.get();
		removeParticlesFromMobs = COMMON.removeParticlesFromMobs.get();
		blindWhenInvisible = COMMON.blindWhenInvisible.get();
		soundsOn = COMMON.soundsOn.get();
	}

	public static final ForgeConfigSpec commonSpec;
	public static final Common COMMON;

	/**
	 * Holds the live ConfigValue handles; their values are read through get() only in
	 * bakeCommonConfig.
	 */
	public static class Common {

		public final ForgeConfigSpec.BooleanValue showArmorWeapons;
		public final ForgeConfigSpec.BooleanValue showParticles;
		public final ForgeConfigSpec.BooleanValue invisibleToMobs;
		public final ForgeConfigSpec.IntValue invisibilityRadius;
		public final ForgeConfigSpec.IntValue proximityDetectionDistance;
		public final ForgeConfigSpec.BooleanValue sneakWhenClose;
		public final ForgeConfigSpec.BooleanValue discoveryRemovesInvisibility;
		public final ForgeConfigSpec.BooleanValue attackRemovesInvisibility;
		public final ForgeConfigSpec.BooleanValue removeParticlesFromMobs;
		public final ForgeConfigSpec.BooleanValue blindWhenInvisible;
		public final ForgeConfigSpec.BooleanValue soundsOn;

		Common(final ForgeConfigSpec.Builder builder)
		{

			// push opens a "common" section that every define below lands in, and the pop at the
			// end closes it; the define keys are the names used in the file.
			builder.comment("Better Invisibility Config Settings").push("common");

			showArmorWeapons = builder.comment("Show armor and weapons when invisible (default:false)").define("showArmorWeapons", false);
			showParticles = builder.comment("Show invisiblity potion particles (default:false)").define("showParticles", false);
			invisibleToMobs = builder.comment("Invisible to Mob AI when invisible (default:true)").define("invisibleToMobs", true);
			// Values outside 1..100 are corrected by the spec. PlayerTickHandler uses this as the
			// half-width of its scan box for living entities and doubles it for flying ones,
			// giving 60 at the default.
			invisibilityRadius = builder.comment("Radius of Invisibility Effect (default: 30)").defineInRange("invisibilityRadius", 30, 1, 100);
			// Clamped to 1..10. PlayerTickHandler compares its square with func_70068_e results.
			proximityDetectionDistance = builder.comment("Invisiblity detection distance (default: 3)").defineInRange("proximityDetectionDistance", 3, 1, 10);
			sneakWhenClose = builder.comment("Can sneak by mobs when inside detection distance (default:true)").define("sneakWhenClose", true);
			discoveryRemovesInvisibility = builder.comment("Invisibility effect removed when discovered by Mobs (default:true)").define("discoveryRemovesInvisibility", true);
			attackRemovesInvisibility = builder.comment("Invisibility effect removed if Player attacks (default:true)").define("attackRemovesInvisibility", true);
			removeParticlesFromMobs = builder.comment("Remove invisibility particles from other mobs (default:true)").define("removeParticlesFromMobs", false);
			blindWhenInvisible = builder.comment("Player loses sight when invisible (default:false)").define("blindWhenInvisible", false);
			soundsOn = builder.comment("Mod sounds on (default:true)").define("soundsOn", true);

			builder.pop();
		}

	}

	@SubscribeEvent
	public static void onLoad(final ModConfig.Loading configEvent) {
		MelriRo.LOGGER.debug("Loaded Better Invisibility config file.", configEvent.getConfig().getFileName());
	}

	@SubscribeEvent
	public static void onFileChange(final ModConfig.Reloading configEvent) {
		MelriRo.LOGGER.debug("Better Invisibility config was just changed on the file system.");
	}

}
