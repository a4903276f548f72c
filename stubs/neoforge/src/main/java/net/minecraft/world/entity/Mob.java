package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

/** Stand-in of Minecraft 1.21.9's mob: a target that NeoForge's event may change. */
public class Mob extends LivingEntity {

    public LivingEntity target;
    public boolean aggressive;
    public final GoalSelector targetSelector = new GoalSelector();

    public Mob(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    /**
     * Ignores cancellation; NeoForge keeps the old target when the event is cancelled.
     */
    public void setTarget(LivingEntity target) {
        this.target = NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target)).getNewAboutToBeSetTarget();
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }
}
