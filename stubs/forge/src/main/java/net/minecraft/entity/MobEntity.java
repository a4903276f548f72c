package net.minecraft.entity;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

/** Stand-in of Minecraft 1.16's mob: an attack target and its goals. */
public class MobEntity extends LivingEntity {

	public LivingEntity attackTarget;
	public final GoalSelector field_70714_bg = new GoalSelector();

	public MobEntity(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public void func_70624_b(LivingEntity target) {
		attackTarget = target;
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}
}
