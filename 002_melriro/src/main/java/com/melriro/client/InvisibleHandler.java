/*
 * Decides on the client, from the local player and the MelriRoConfig flags, whether a living
 * entity's render is cancelled and whether the first-person hand is hidden. The renderer mixins
 * call these static checks on each draw.
 */
package com.melriro.client;

import com.melriro.MelriRoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class InvisibleHandler {

    /**
     * Returns false when there is no client player or when isSeenAsTranslucent holds. Otherwise
     * the player branch, the non-player branch and the field_5905 effect check can each set
     * cancel, and none of them clears it.
     */
    public static boolean shouldCancelRender(class_1309 entity) {
        class_310 mc = class_310.method_1551();

        if (mc.field_1724 == null
                || isSeenAsTranslucent(entity)) {
            return false;
        }

        boolean cancel = false;

        if (entity instanceof class_1657 entityplayer) {
            // The local player (field_1724) is never cancelled by this branch, only other players.
            if (entityplayer != mc.field_1724
                    && !MelriRoConfig.showArmorWeapons && (entityplayer.method_5756(mc.field_1724) || entityplayer.method_5767())) {
                cancel = true;
            }
        } else if (!MelriRoConfig.showMobArmorWeapons && entity.method_5767()) {
            cancel = true;
        }

        if (entity.method_6059(class_1294.field_5905)) {
            class_1293 invisiCheck = entity.method_6112(class_1294.field_5905);
            // An effect with duration 0 is removed here instead of counted, so this render check
            // also changes the entity's effects. A nonzero duration cancels unless
            // showArmorWeapons is set.
            if (invisiCheck.method_5584() == 0) {
                entity.method_6016(class_1294.field_5905);
            } else if(!MelriRoConfig.showArmorWeapons) {
                cancel = true;
            }
        }

        return cancel;
    }

    public static boolean shouldHideHand() {
        class_1657 player = class_310.method_1551().field_1724;
        return player != null
                && player.method_6059(class_1294.field_5905)
                && MelriRoConfig.hideFirstPersonHand;
    }

    // True when the entity is invisible but still visible (rendered translucent) to the local player
    private static boolean isSeenAsTranslucent(class_1309 entity) {
        class_310 mc = class_310.method_1551();
        return mc.field_1724 != null
                && entity.method_5767()
                && !entity.method_5756(mc.field_1724);
    }
}
