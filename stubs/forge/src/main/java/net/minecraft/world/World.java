package net.minecraft.world;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import standin.Place;

/** Stand-in of Minecraft 1.16's world, on the shared standin.Place; it is the server's. */
public class World extends Place {

	public <T> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		return inBox(type, box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
	}

	public boolean func_201670_d() {
		return false;
	}

	/**
	 * Keeps just the sound; Minecraft plays it at the point, skipping except.
	 */
	public void func_184148_a(PlayerEntity except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		play(sound);
	}
}
