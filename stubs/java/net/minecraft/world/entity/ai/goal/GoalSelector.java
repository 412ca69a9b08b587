// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
	Map<Goal, Integer> goals = new LinkedHashMap<>();
	Set<Goal> running = new LinkedHashSet<>();
	public void addGoal(int priority, Goal goal) { goals.put(goal, priority); }
	public void tick() {
		for (Goal g : List.copyOf(running)) if (!g.canContinueToUse()) stop(g);
		goals.forEach((g, p) -> {
			List<Goal> o = running.stream().filter(r -> !Collections.disjoint(r.flags, g.flags)).toList();
			// Minecraft also lets running goals refuse replacement via isInterruptable; this stub
			// always replaces them.
			if (!running.contains(g) && o.stream().allMatch(r -> goals.get(r) > p) && g.canUse()) { o.forEach(this::stop); running.add(g); g.start(); }
		});
		running.forEach(Goal::tick);
	}
	void stop(Goal g) { running.remove(g); g.stop(); }
}
