/*
 * Declares the mod's config schema and mirrors its values into plain static fields. The static
 * initializer runs the Common constructor through a ModConfigSpec builder and keeps both the built
 * spec and the holder of typed value handles. When a ModConfigEvent arrives for that same spec,
 * bakeCommonConfig copies each handle's current value into the matching static field, and the
 * event handlers read those fields directly. Until the first bake, the fields hold Java defaults
 * (false and 0), not the configured defaults.
 */
package com.melriro;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

@EventBusSubscriber(modid = "melriro")
public class MelriRoConfig {
    //DISPLAY
    public static boolean showArmorWeapons;
    public static boolean showParticles;
    //GAMEPLAY
    public static boolean invisibleToMobs;
    public static int invisibilityRadius;
    /**
     * TargetHandler reads this as a block distance and squares it, so 3 means a radius of 3
     * blocks, or 9 in squared distance.
     */
    public static int proximityDetectionDistance;
    public static boolean sneakWhenClose;
    public static boolean discoveryRemovesInvisibility;
    public static boolean attackRemovesInvisibility;
    public static boolean removeParticlesFromMobs;
    public static boolean blindWhenInvisible;
    public static boolean soundsOn;
    public static boolean showMobArmorWeapons;
    //OTHER
    public static boolean hideFirstPersonHand;

    /**
     * onModConfigEvent compares against this spec's identity to tell this common config apart from
     * any other config that fires the same event.
     */
    public static final ModConfigSpec commonSpec;
    public static final Common COMMON;

    static {
        // configure passes the builder to the Common constructor and builds the spec after it
        // returns. It pairs the holder (left) with the spec (right).
        final Pair<Common, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(Common::new);
        commonSpec = specPair.getRight();
        COMMON = specPair.getLeft();
    }

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfigEvent configEvent) {
        // This is a reference comparison. Loading and Reloading are both subtypes of
        // ModConfigEvent, so this listener bakes again on the first load and on every file reload.
        if (configEvent.getConfig().getSpec() == MelriRoConfig.commonSpec) {
            bakeCommonConfig();
        }

    }

    /**
     * Each get() reads the handle's current value, so the fields are snapshots that are refreshed
     * each time this runs. Calling it from onModConfigEvent means the spec is already loaded when
     * it is read.
     */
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
        showMobArmorWeapons = COMMON.showMobArmorWeapons.get();
        soundsOn = COMMON.soundsOn.get();
        hideFirstPersonHand = COMMON.hideFirstPersonHand.get();
    }

    /**
     * Holds the typed handles into the spec. The instance kept in COMMON is created by the static
     * initializer.
     */
    public static class Common {

        public final ModConfigSpec.BooleanValue showArmorWeapons;
        public final ModConfigSpec.BooleanValue showParticles;
        public final ModConfigSpec.BooleanValue invisibleToMobs;
        public final ModConfigSpec.IntValue invisibilityRadius;
        public final ModConfigSpec.IntValue proximityDetectionDistance;
        public final ModConfigSpec.BooleanValue sneakWhenClose;
        public final ModConfigSpec.BooleanValue discoveryRemovesInvisibility;
        public final ModConfigSpec.BooleanValue attackRemovesInvisibility;
        public final ModConfigSpec.BooleanValue removeParticlesFromMobs;
        public final ModConfigSpec.BooleanValue blindWhenInvisible;

        public final ModConfigSpec.BooleanValue soundsOn;
        public final ModConfigSpec.BooleanValue showMobArmorWeapons;


        public final ModConfigSpec.BooleanValue hideFirstPersonHand;

        Common(final ModConfigSpec.Builder builder) {
            // push opens a section named common and pop closes it, so each key below is stored
            // under that section. The builder comment becomes the section's description in the
            // file.
            builder.comment("Better Invisibility Config Settings").push("common");

            showArmorWeapons = builder
                    .comment("Show armor and weapons when invisible (default:false)")
                    .define("showArmorWeapons", false);
            showParticles = builder
                    .comment("Show invisiblity potion particles (default:false)")
                    .define("showParticles", false);
            invisibleToMobs = builder
                    .comment("Invisible to Mob AI when invisible (default:true)")
                    .define("invisibleToMobs", true);
            // Bounded to the range 1 through 100, with 30 as the default.
            invisibilityRadius = builder
                    .comment("Radius of Invisibility Effect (default: 30)")
                    .defineInRange("invisibilityRadius", 30, 1, 100);
            // Bounded to the range 1 through 10, with 3 as the default. TargetHandler compares
            // squared distances against the square of this value.
            proximityDetectionDistance = builder
                    .comment("Invisiblity detection distance (default: 3)")
                    .defineInRange("proximityDetectionDistance", 3, 1, 10);
            sneakWhenClose = builder
                    .comment("Can sneak by mobs when inside detection distance (default:true)")
                    .define("sneakWhenClose", true);
            discoveryRemovesInvisibility = builder
                    .comment("Invisibility effect removed when discovered by Mobs (default:true)")
                    .define("discoveryRemovesInvisibility", true);
            attackRemovesInvisibility = builder
                    .comment("Invisibility effect removed if Player attacks (default:true)")
                    .define("attackRemovesInvisibility", true);
            removeParticlesFromMobs = builder
                    .comment("Remove invisibility particles from other mobs (default:true)")
                    .define("removeParticlesFromMobs", false);
            // This is a separate key from showArmorWeapons. InvisibleHandler applies this one to
            // non-player entities and the other one to players.
            showMobArmorWeapons = builder
                    .comment("Show armor and weapons when invisible (default:false)")
                    .define("showMobArmorWeapons", false);
            blindWhenInvisible = builder
                    .comment("Player loses sight when invisible (default:false)")
                    .define("blindWhenInvisible", false);
            soundsOn = builder
                    .comment("Mod sounds on (default:true)")
                    .define("soundsOn", true);
            hideFirstPersonHand = builder
                    .comment("Hide hand and weapon in first person (default:false)")
                    .define("hideFirstPersonHand", false);
            builder.pop();
        }
    }

    /**
     * Logs only. The new values are baked by onModConfigEvent, which also receives this event.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent.Loading configEvent) {
        MelriRo.LOGGER.debug("Loaded Better Invisibility config file.", configEvent.getConfig().getFileName());
    }


    @SubscribeEvent
    public static void onFileChange(final ModConfigEvent.Reloading configEvent) {
        MelriRo.LOGGER.debug("Better Invisibility config was just changed on the file system.");
    }

}
