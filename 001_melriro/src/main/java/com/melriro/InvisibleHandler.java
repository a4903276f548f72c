/*
 * Hides living entities at render time by cancelling RenderLivingEvent.Pre, which stops Forge
 * drawing that entity. Other players are hidden when showArmorWeapons is off and func_98034_c or
 * func_82150_aj holds. Any entity carrying Effects.field_76441_p is hidden too, while a carried
 * instance whose func_76459_b() is 0 or less is removed instead.
 */
package com.melriro;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MelriRo.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class InvisibleHandler {

	@OnlyIn(value=Dist.CLIENT)
	@SubscribeEvent
	public void turnMobsInvisible(RenderLivingEvent.Pre event)
	{

		LivingEntity entity = event.getEntity();

		if(entity instanceof PlayerEntity) {
			PlayerEntity entityplayer = (PlayerEntity)entity;

			// Remove armor and weapons
			if(entityplayer != Minecraft.func_71410_x().field_71439_g && !MelriRoConfig.showArmorWeapons) {
				if (entityplayer.func_98034_c(Minecraft.func_71410_x().field_71439_g) || entityplayer.func_82150_aj()) {					
					event.setCanceled(true);
				}
			}
		} 

		// Players also reach this check, so a player cancelled above arrives here with
		// isCanceled() already true.
		if(entity.func_70644_a(Effects.field_76441_p)) {

			EffectInstance invisiCheck = entity.func_70660_b(Effects.field_76441_p);

			// Drop an invisibility effect that has already run out
			if (invisiCheck.func_76459_b() <= 0) {

				entity.func_195063_d(Effects.field_76441_p);

				event.getMatrixStack().func_227867_d_();

			} else {

				event.getMatrixStack().func_227867_d_();

				if(!event.isCanceled()  && !MelriRoConfig.showArmorWeapons) {
					event.setCanceled(true);
				}

			}

		} 

	}

}
