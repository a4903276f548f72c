package net.minecraft.world.entity.ai.goal;

/** Stand-in of Minecraft 1.21.9's goal selector: the stand-in game runs no AI goals. */
public class GoalSelector {

    public void tickRunningGoals(boolean tickAll) {
    }
}
