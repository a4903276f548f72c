package net.minecraft.world.effect;

/** Stand-in of Minecraft 1.21.9's effects: an effect is named by its id. */
public class MobEffects {

    public static final String INVISIBILITY = "invisibility";
    public static final String BLINDNESS = "blindness";
}
