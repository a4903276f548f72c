package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/** Stand-in of Minecraft 1.16's living entity: effects, revenge target, and the tick hook. */
public class LivingEntity extends Entity {

	public LivingEntity revengeTarget;
	public PlayerEntity lastHurtByPlayer;

	public LivingEntity(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public boolean func_70644_a(String effect) {
		return effects.containsKey(effect);
	}

	public EffectInstance func_70660_b(String effect) {
		return (EffectInstance) effects.get(effect);
	}

	public boolean func_195064_c(EffectInstance effect) {
		return add(effect);
	}

	public boolean func_195063_d(String effect) {
		return effects.remove(effect) != null;
	}

	public void func_230246_e_(PlayerEntity player) {
		lastHurtByPlayer = player;
	}

	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	/** The game's tick: the update event, then the effects count down. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
		countDown();
	}
}
