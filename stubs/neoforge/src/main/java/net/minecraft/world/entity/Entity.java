package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import standin.Body;

/** Stand-in of Minecraft 1.21.9's entity, on the shared standin.Body, with the tick hook. */
public class Entity extends Body {

    public Entity(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public Level level() {
        return (Level) world;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double distanceToSqr(Entity other) {
        return distanceSq(other);
    }

    public boolean isCrouching() {
        return crouching;
    }

    public boolean isInvisibleTo(Player viewer) {
        return !viewer.seesInvisible && isInvisible();
    }

    /** The game's tick: the tick event, then the effects count down. */
    public void tick() {
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(this));
        countDown();
    }
}
