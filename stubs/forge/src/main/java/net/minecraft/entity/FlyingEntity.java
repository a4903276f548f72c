package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in of Minecraft 1.16's flying mob. */
public class FlyingEntity extends MobEntity {

	public FlyingEntity(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
