package net.minecraft.util;

/** Stand-in of Minecraft 1.16's sound categories. */
public enum SoundCategory {
	PLAYERS
}
