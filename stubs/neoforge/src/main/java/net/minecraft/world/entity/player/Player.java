package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Stand-in of Minecraft 1.21.9's player. */
public class Player extends LivingEntity {

    public boolean creative;
    /** A viewer who may see invisible entities, as a spectator does. */
    public boolean seesInvisible;

    public Player(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public boolean isCreative() {
        return creative;
    }
}
