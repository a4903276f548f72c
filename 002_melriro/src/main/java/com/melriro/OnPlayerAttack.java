/*
 * Removes invisibility from a player whose damage lands on a living entity, whether the hit is
 * direct or comes from a projectile the player owns, when the config flag allows it. On the server
 * it then makes a struck monster target the player and may play a sound at the player; both
 * branches run the same steps.
 */
package com.melriro;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "melriro")
public class OnPlayerAttack {

	@SubscribeEvent
    public static void notifyAttack(LivingDamageEvent.Pre event) {
		// The config flag is read on every damage event, so a change applies from the next hit.
		if(event.getSource().getDirectEntity() instanceof Player && MelriRoConfig.attackRemovesInvisibility) {
			Player entityplayer = (Player) event.getSource().getDirectEntity();
        	Level world = entityplayer.level();
        	// Only a player who is still invisible triggers the rest, so later hits after removal
        	// change nothing.
        	if (!world.isClientSide() && entityplayer.hasEffect(MobEffects.INVISIBILITY)) {
        		entityplayer.removeEffect(MobEffects.INVISIBILITY);
        		if( event.getEntity() instanceof Monster monster ) {
        			monster.setTarget(entityplayer);
        			monster.setAggressive(true);
        			// Ticks the monster's running target goals at once with the new target set.
        			monster.targetSelector.tickRunningGoals(true);
        		}
        		// Passing null excludes no listener, so the attacking player hears it too.
        		if(MelriRoConfig.soundsOn)
        			world.playSound(null, entityplayer.position().x, entityplayer.position().y, entityplayer.position().z, SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, SoundSource.PLAYERS, 0.7F, 1.4F);
        	}
		}
		else if( event.getSource().getDirectEntity() instanceof Projectile && MelriRoConfig.attackRemovesInvisibility) {
			Projectile projectile = (Projectile) event.getSource().getDirectEntity();
			// Projectiles with no owner, or a non-player owner, fall through and nothing happens.
			if(projectile.getOwner() instanceof Player) {
				Player entityplayer = (Player) projectile.getOwner();
	        	Level world = entityplayer.level();
	        	if (!world.isClientSide() && entityplayer.hasEffect(MobEffects.INVISIBILITY)) {
	        		entityplayer.removeEffect(MobEffects.INVISIBILITY);
	        		if( event.getEntity() instanceof Monster monster ) {
	        			monster.setTarget(entityplayer);
	        			monster.setAggressive(true);
	        			monster.targetSelector.tickRunningGoals(true);
	        		}
	        		if(MelriRoConfig.soundsOn)
	        			world.playSound(null, entityplayer.position().x, entityplayer.position().y, entityplayer.position().z, SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, SoundSource.PLAYERS, 0.7F, 1.4F);
	        	}
			}
		}
	}
}
