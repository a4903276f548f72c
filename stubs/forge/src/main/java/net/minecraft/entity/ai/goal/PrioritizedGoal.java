package net.minecraft.entity.ai.goal;

/** Stand-in of Minecraft 1.16's running goal: the stand-in game runs none, so there is nothing to stop. */
public class PrioritizedGoal {

	public void func_75251_c() {
	}
}
