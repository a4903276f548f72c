package net.minecraft.world.effect;

import standin.Potion;

/** Stand-in of Minecraft 1.21.9's effect instance, on the shared standin.Potion. */
public class MobEffectInstance extends Potion {

    public MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible) {
        super(effect, duration, amplifier, visible);
    }

    public int getDuration() {
        return duration;
    }

    public boolean isVisible() {
        return particles;
    }
}
