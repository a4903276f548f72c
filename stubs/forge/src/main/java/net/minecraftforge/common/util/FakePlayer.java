package net.minecraftforge.common.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/** Stand-in of Forge's fake player, a player that machines play. */
public class FakePlayer extends PlayerEntity {

	public FakePlayer(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
