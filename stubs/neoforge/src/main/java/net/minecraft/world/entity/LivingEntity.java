package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/** Stand-in of Minecraft 1.21.9's living entity: effects, who hurt it, and the hurt hook. */
public class LivingEntity extends Entity {

    public LivingEntity lastHurtByMob;
    public Player lastHurtByPlayer;

    public LivingEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public boolean hasEffect(String effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance getEffect(String effect) {
        return (MobEffectInstance) effects.get(effect);
    }

    public boolean addEffect(MobEffectInstance effect) {
        return add(effect);
    }

    public boolean removeEffect(String effect) {
        return effects.remove(effect) != null;
    }

    public void setLastHurtByPlayer(Player player, int time) {
        lastHurtByPlayer = player;
    }

    /** The game's hurt, by a melee hit or a projectile: the damage event, then the revenge target. */
    public void hurtBy(Entity direct) {
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, new DamageSource(direct)));
        Entity attacker = direct instanceof Projectile projectile ? projectile.getOwner() : direct;
        lastHurtByMob = attacker instanceof LivingEntity living ? living : null;
    }
}
