package net.minecraft.potion;

import standin.Potion;

/** Stand-in of Minecraft 1.16's effect instance, on the shared standin.Potion. */
public class EffectInstance extends Potion {

	public EffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean particles) {
		super(effect, duration, amplifier, particles);
	}

	public int func_76459_b() {
		return duration;
	}

	public boolean func_188418_e() {
		return particles;
	}
}
