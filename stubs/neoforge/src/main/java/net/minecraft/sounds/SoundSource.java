package net.minecraft.sounds;

/** Stand-in of Minecraft 1.21.9's sound sources. */
public enum SoundSource {
    PLAYERS
}
