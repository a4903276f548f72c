/*
 * Removes Effects.field_76441_p from a player who hurts a living entity, when
 * attackRemovesInvisibility is on, and plays the discovered sound if soundsOn is set. The attacker
 * is whatever func_76364_f returns on the damage source, and FakePlayer instances never count.
 */
package com.melriro;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MelriRo.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class OnPlayerAttack {

	@SubscribeEvent
	public void notifyAttack(final LivingHurtEvent event)
	{

		// Possible player attack occured
		if(event.getSource().func_76364_f() instanceof PlayerEntity && !(event.getSource().func_76364_f() instanceof FakePlayer) && MelriRoConfig.attackRemovesInvisibility) {

			PlayerEntity entityplayer = (PlayerEntity) event.getSource().func_76364_f();
			World world = entityplayer.func_130014_f_();

			// Remove invisibility if present and play sound
			if (!world.func_201670_d() && entityplayer.func_70644_a(Effects.field_76441_p)) {

				entityplayer.func_195063_d(Effects.field_76441_p);

				if(MelriRoConfig.soundsOn) {
					// Uses the same position, sound, category, volume 2.0 and pitch 1.0 as the
					// discovery sound in PlayerTickHandler.
					world.func_184148_a(null, entityplayer.func_213303_ch().field_72450_a, entityplayer.func_213303_ch().field_72448_b, entityplayer.func_213303_ch().field_72449_c, ModSoundEvents.discovered, SoundCategory.PLAYERS, 2.0F, 1.0F);
				}
			}
		}
	}
}
