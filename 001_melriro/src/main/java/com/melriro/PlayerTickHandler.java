/*
 * Runs on every living-entity update. For a non-FakePlayer player holding Effects.field_76441_p,
 * it first rewrites the effect when showParticles is off. Then, unless func_184812_l_() is true,
 * it scans nearby living and flying entities. One targeting the player from at or beyond the
 * detection distance has its target and goals cleared, while a closer one strips the player's
 * effect when discoveryRemovesInvisibility is on and func_213453_ef() is false. Other entities get
 * only the 2-tick rewrite, and only with removeParticlesFromMobs on.
 */
package com.melriro;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.FlyingEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerTickHandler {

	@SuppressWarnings({ "null", "deprecation" })
	@SubscribeEvent
	public void onLivingUpdateEvent(final LivingEvent.LivingUpdateEvent event) {

		// Holds the player first and is then reused for each entity the scan returns.
		LivingEntity entity; 

		// Effects added or removed from player in this section
		if(event.getEntity() instanceof PlayerEntity && !(event.getEntity() instanceof FakePlayer)) {

			entity = (LivingEntity) event.getEntity();
			PlayerEntity entityplayer = (PlayerEntity)entity;
			World world = event.getEntity().func_130014_f_();

			if(entityplayer.func_70644_a(Effects.field_76441_p) && !MelriRoConfig.showParticles) {
				// Replace with a short effect that has no particles
				EffectInstance invisiCheck = entityplayer.func_70660_b(Effects.field_76441_p);

				// With 200 ticks left and func_188418_e() true, a 2-tick instance with both flags
				// false is added. With 2, 1 or 0 left the else branch runs, and only 0 removes the
				// effect.
				if(invisiCheck.func_76459_b() > 2){
					if (invisiCheck.func_188418_e()) {
						entityplayer.func_195064_c(new EffectInstance(Effects.field_76441_p, 2, 0, false, false));
					}
				} else {
					if (invisiCheck.func_76459_b() == 0) {
						entityplayer.func_195063_d(Effects.field_76441_p);
					}
				}


				// Apply blindness effect if config 'true'
				if(MelriRoConfig.blindWhenInvisible) {

					// Added on every update while the effect is held; because it sits inside the
					// !showParticles block, it is skipped whenever showParticles is true.
					entityplayer.func_195064_c(new EffectInstance(Effects.field_76440_q, 25, 0, false, false));			

				}	

			} 

			// Re-tested because the block above may have just removed the effect.
			if(entityplayer.func_70644_a(Effects.field_76441_p) && !entityplayer.func_184812_l_()) {
				// Set up Attack Defense in this spot
				
				List<LivingEntity> entities = getEntitiesInRange(LivingEntity.class, MelriRoConfig.invisibilityRadius,event.getEntity().func_130014_f_(), entityplayer); 
				// The box half-width is invisibilityRadius, so the default of 30 gives a 60-block
				// cube around the player.
				// func_70068_e gives squared distances, so the detection distance is squared to match.
				double detectionDistanceSq = MelriRoConfig.proximityDetectionDistance * MelriRoConfig.proximityDetectionDistance;
				// The effect is not re-tested inside the loop, so several close entities can each
				// run the removal and play the sound in the same update.
				for (int k=0; k<entities.size(); k++) {
					// With the default detection distance 3 the threshold is 9. An entity 2.5
					// blocks away gives 6.25 and falls to the discovery test, while one 4 blocks
					// away gives 16 and only has its target cleared if it is aimed at the player.
					entity = entities.get(k);	
					// Only entities aimed at this player, at or beyond the detection distance, are
					// cleared. Zero results fall through both branches.
					if(MelriRoConfig.invisibleToMobs && entity.func_70068_e(entityplayer) >= detectionDistanceSq
					&& (entity.func_70643_av() == entityplayer || entity instanceof MobEntity && ((MobEntity)entity).func_70638_az() == entityplayer)) {
						// Outside detection distance: clear the entity's target
						entity.func_230246_e_(null);
						// For reliabilty on Monster entities (Monster class)				
						if(entity  instanceof MonsterEntity)
						{
							((MonsterEntity)entity).func_70624_b(null);
							((MonsterEntity)entity).field_70714_bg.func_220888_c().forEach(PrioritizedGoal::func_75251_c);
						}

					} else
						if(entity.func_70068_e(entityplayer) < detectionDistanceSq
						&& entity.func_70068_e(entityplayer) > 0.0D 
						&& MelriRoConfig.discoveryRemovesInvisibility
						&& !entityplayer.func_213453_ef()) {

						entityplayer.func_195063_d(Effects.field_76441_p);

						if(MelriRoConfig.soundsOn) {
							world.func_184148_a(null, entityplayer.func_213303_ch().field_72450_a, entityplayer.func_213303_ch().field_72448_b, entityplayer.func_213303_ch().field_72449_c, ModSoundEvents.discovered, SoundCategory.PLAYERS, 2.0F, 1.0F);
						}

					}
				}

				
				FlyingEntity flyingEntity;	
				
				// Twice the radius, so 60 at the default; FlyingEntity is also a LivingEntity, so
				// one inside the first box is checked in both loops.
				entities = getEntitiesInRange(FlyingEntity.class, MelriRoConfig.invisibilityRadius * 2,event.getEntity().func_130014_f_(), entityplayer); 
				for (int k=0; k<entities.size(); k++) {
					flyingEntity = (FlyingEntity)entities.get(k);	
					// Only func_70643_av is compared here, and func_70624_b plus the goal reset
					// apply to every flying entity, not just MonsterEntity subtypes.
					if(MelriRoConfig.invisibleToMobs && flyingEntity.func_70643_av() == entityplayer && flyingEntity.func_70068_e(entityplayer) >= detectionDistanceSq) {
						// Flying entity targeting the player outside detection distance: clear its targets
						flyingEntity.func_230246_e_(null);
						flyingEntity.func_70624_b(null);
						flyingEntity.field_70714_bg.func_220888_c().forEach(PrioritizedGoal::func_75251_c);

					} else
						if(flyingEntity.func_70068_e(entityplayer) < detectionDistanceSq && flyingEntity.func_70068_e(entityplayer) > 0.0D && MelriRoConfig.discoveryRemovesInvisibility
						&& !entityplayer.func_213453_ef()) {
						entityplayer.func_195063_d(Effects.field_76441_p);
						if(MelriRoConfig.soundsOn) {
							world.func_184148_a(null, entityplayer.func_213303_ch().field_72450_a, entityplayer.func_213303_ch().field_72448_b, entityplayer.func_213303_ch().field_72449_c, ModSoundEvents.discovered, SoundCategory.PLAYERS, 2.0F, 1.0F);
						}
					}
				}
				// End Set up Attack Defense in this spot	
			}
		} else
			if(event.getEntity() instanceof LivingEntity && !(event.getEntity() instanceof FakePlayer)) {	
				// Non-player entities get only the particle rewrite; unlike the player branch, an
				// instance reaching 0 is not removed here.
				entity = (LivingEntity) event.getEntity();

				if(entity.func_70644_a(Effects.field_76441_p)) {
					// Remove mob particles
					EffectInstance invisiCheck = entity.func_70660_b(Effects.field_76441_p);
					if(MelriRoConfig.removeParticlesFromMobs && invisiCheck.func_76459_b() > 2){
						if (invisiCheck.func_188418_e()) {
							entity.func_195064_c(new EffectInstance(Effects.field_76441_p, 2, 0, false, false));
						}
					}	 

				} 
			}

			else if(event.getEntity() instanceof MobEntity) {	
				entity = (MobEntity) event.getEntity();

				if(entity.func_70644_a(Effects.field_76441_p)) {
					// Remove mob particles
					EffectInstance invisiCheck = entity.func_70660_b(Effects.field_76441_p);
					if(MelriRoConfig.removeParticlesFromMobs && invisiCheck.func_76459_b() > 2){
						entity.func_195064_c(new EffectInstance(Effects.field_76441_p, 2, 0, false, false));
					}	 

				} 
			}

	}

	// Helper method for getting nearby entities
	public static <T extends LivingEntity> List<T> getEntitiesInRange(Class<? extends T> entityClass, double range, World world, Entity theEntity)
	{
		// The box is a cube centred on theEntity's position with half-width range on each axis:
		// range 30 at x=100 spans x 70 to 130, and likewise for y and z.
		return world.func_217357_a(entityClass, new AxisAlignedBB(
				theEntity.func_213303_ch().field_72450_a - range, 
				theEntity.func_213303_ch().field_72448_b - range, 
				theEntity.func_213303_ch().field_72449_c - range, 
				theEntity.func_213303_ch().field_72450_a + range, 
				theEntity.func_213303_ch().field_72448_b + range, 
				theEntity.func_213303_ch().field_72449_c + range));
	}
	
}
