package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** Stand-in of Minecraft 1.16's player, with the game's attack hook. */
public class PlayerEntity extends LivingEntity {

	public boolean creative;
	/** A viewer who may see invisible entities, as a spectator does. */
	public boolean seesInvisible;

	public PlayerEntity(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public boolean func_184812_l_() {
		return creative;
	}

	/** The game's attack: the hurt event, then the victim's revenge target is the attacker. */
	public void attack(LivingEntity victim) {
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(victim, new DamageSource(this)));
		victim.revengeTarget = this;
	}
}
