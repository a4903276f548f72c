package net.minecraft.sounds;

/** Stand-in of Minecraft 1.21.9's sounds: a sound is named by its id. */
public class SoundEvents {

    public static final String ALLAY_AMBIENT_WITHOUT_ITEM = "minecraft:entity.allay.ambient_without_item";
}
