package net.minecraft.world.level;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import standin.Place;

/** Stand-in of Minecraft 1.21.9's level, on the shared standin.Place; it is the server's. */
public class Level extends Place {

    public boolean isClientSide() {
        return false;
    }

    public void playSound(Player except, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        play(sound);
    }
}
