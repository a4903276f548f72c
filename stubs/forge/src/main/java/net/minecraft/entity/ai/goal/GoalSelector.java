package net.minecraft.entity.ai.goal;

import java.util.stream.Stream;

/** Stand-in of Minecraft 1.16's goal selector: the stand-in game runs no AI goals. */
public class GoalSelector {

	public Stream<PrioritizedGoal> func_220888_c() {
		return Stream.empty();
	}
}
