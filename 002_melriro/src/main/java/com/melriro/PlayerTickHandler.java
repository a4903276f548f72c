/*
 * Adjusts the invisibility effect on each living entity before it ticks. For players, it strips
 * the effect's particles unless showParticles is set. While a player is invisible and
 * blindWhenInvisible is set, it also keeps a short blindness effect topped up. For other living
 * entities, it strips invisibility particles when removeParticlesFromMobs is set.
 */
package com.melriro;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "melriro")
public class PlayerTickHandler {

    @SubscribeEvent
    public static void onLivingUpdateEvent(final EntityTickEvent.Pre event) {
        if (event.getEntity() instanceof Player) {

            Player entityplayer = (Player) event.getEntity();
            //REMOVE INVISIBILITY PARTICLES
            if (entityplayer.hasEffect(MobEffects.INVISIBILITY)) {
                if (!MelriRoConfig.showParticles) {
                    MobEffectInstance invisiCheck = entityplayer.getEffect(MobEffects.INVISIBILITY);

                    //add a short particle-free invisibility effect when particles not wanted
                    if (invisiCheck.getDuration() > 2 || invisiCheck.getDuration() == -1) {
                        if (invisiCheck.isVisible()) {
                            entityplayer.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 2, 0, false, false));
                        }
                    } else if (invisiCheck.getDuration() == 0) {
                        entityplayer.removeEffect(MobEffects.INVISIBILITY);
                    }
                }
            }

            //ADD BLINDNESS
            if (entityplayer.hasEffect(MobEffects.INVISIBILITY)) {
                if (MelriRoConfig.blindWhenInvisible) {
                    // This is re-added every tick while the player is invisible. The 25 ticks of
                    // blindness therefore never run out during invisibility and end at most 25
                    // ticks after it does.
                    entityplayer.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 25, 0, false, false));
                }
            }

        } else if (event.getEntity() instanceof LivingEntity) {
            LivingEntity entity = (LivingEntity) event.getEntity();
            if (entity.hasEffect(MobEffects.INVISIBILITY)) {
                MobEffectInstance invisiCheck = entity.getEffect(MobEffects.INVISIBILITY);
                // This is the same particle strip as for players, without the zero-duration
                // removal.
                if (MelriRoConfig.removeParticlesFromMobs) {
                    if (invisiCheck.getDuration() > 2 || invisiCheck.getDuration() == -1) {
                        if (invisiCheck.isVisible()) {
                            entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 2, 0, false, false));
                        }
                    }
                }
            }
        } else if (event.getEntity() instanceof Mob) {
            Mob entity = (Mob) event.getEntity();
            if (entity.hasEffect(MobEffects.INVISIBILITY)) {
                MobEffectInstance invisiCheck = entity.getEffect(MobEffects.INVISIBILITY);
                if (MelriRoConfig.removeParticlesFromMobs) {
                    if (invisiCheck.getDuration() > 2) {
                        entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 2, 0, false, false));
                    }
                }
            }
        }
    }
}
