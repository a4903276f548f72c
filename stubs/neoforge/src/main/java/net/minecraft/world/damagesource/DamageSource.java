package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** Stand-in of Minecraft 1.21.9's damage source: the entity that hit, melee or projectile. */
public record DamageSource(Entity getDirectEntity) {
}
