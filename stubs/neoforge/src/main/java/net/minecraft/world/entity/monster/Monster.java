/*
 * Only hands the level and position on to Mob.
 */
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Stand-in of Minecraft 1.21.9's monster. */
public class Monster extends Mob {

    public Monster(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
