package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Stand-in of Minecraft 1.16's damage source: the entity that hit. */
public class DamageSource {

	private final Entity immediate;

	public DamageSource(Entity immediate) {
		this.immediate = immediate;
	}

	public Entity func_76364_f() {
		return immediate;
	}
}
