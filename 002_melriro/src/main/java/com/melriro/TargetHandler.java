/*
 * Decides, each time a mob is about to target a non-creative invisible player, whether the
 * targeting goes ahead. Outside the configured detection distance, the target is cleared. Inside
 * it, a player who is not crouching loses invisibility, with an optional sound, and the target is
 * left in place.
 */
package com.melriro;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

/**
 * Handle mob targeting of invisible players
 */

@EventBusSubscriber(modid = "melriro")
public class TargetHandler {
    /*
     * makes sure entities stop attacking invisible players
     * removes the invisible potion if close * config option
     */
    @SubscribeEvent
    public static void onLivingChangeTarget(final LivingChangeTargetEvent event) {
        if (event.getNewAboutToBeSetTarget() instanceof Player) {
            Player player = (Player) event.getNewAboutToBeSetTarget();
            if (player.hasEffect(MobEffects.INVISIBILITY) && !player.isCreative()) {

                LivingEntity mob = event.getEntity();


                // Squared distances avoid a square root. With a detection distance of 3 the
                // threshold is 9, so a mob 4 blocks away (16) is out of range and one 2 blocks
                // away (4) is close.
                double distSqr = mob.distanceToSqr(player);
                double detectionDistance = MelriRoConfig.proximityDetectionDistance;

                if (distSqr >= detectionDistance * detectionDistance) {//not in range
                    if (MelriRoConfig.invisibleToMobs) {
                        event.setNewAboutToBeSetTarget(null);//remove target
                        // Along with the target, this clears the mob's record of a player
                        // attacker.
                        mob.setLastHurtByPlayer((Player) null, 0);
                    }
                } else if (distSqr > 0) {//close
                    if (MelriRoConfig.discoveryRemovesInvisibility) {
                        if (!player.isCrouching()) {
                            //remove invisible and play sound
                            player.removeEffect(MobEffects.INVISIBILITY);
                            if (MelriRoConfig.soundsOn) {
                                // Passing null as the excluded player plays the sound for every
                                // nearby listener, including the player.
                                mob.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                                        SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, SoundSource.PLAYERS, 0.7F, 1.4F);
                            }
                        }
                    }
                }

            }
        }

    }
}
