package net.minecraft.entity.monster;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** Stand-in of Minecraft 1.16's monster. */
public class MonsterEntity extends MobEntity {

	/**
	 * Unlike Minecraft's MonsterEntity, which is abstract, this one is constructed directly.
	 */
	public MonsterEntity(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
