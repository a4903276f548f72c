package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import standin.Body;

/** Stand-in of Minecraft 1.16's entity, on the shared standin.Body. */
public class Entity extends Body {

	public Entity(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public World func_130014_f_() {
		return (World) world;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(x, y, z);
	}

	public double func_70068_e(Entity other) {
		return distanceSq(other);
	}

	public boolean func_82150_aj() {
		return isInvisible();
	}

	/**
	 * Ignores teams, unlike Minecraft 1.16, where teammates may see friendly invisibles.
	 */
	public boolean func_98034_c(PlayerEntity viewer) {
		return !viewer.seesInvisible && isInvisible();
	}

	public boolean func_213453_ef() {
		return crouching;
	}
}
