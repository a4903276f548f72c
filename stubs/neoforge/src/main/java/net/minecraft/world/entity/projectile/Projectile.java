package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in of Minecraft 1.21.9's projectile, such as an arrow, and who shot it. */
public class Projectile extends Entity {

    private final Entity owner;

    public Projectile(Level level, double x, double y, double z, Entity owner) {
        super(level, x, y, z);
        this.owner = owner;
    }

    public Entity getOwner() {
        return owner;
    }
}
