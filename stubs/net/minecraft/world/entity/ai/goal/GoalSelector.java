// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<PrioritizedGoal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new PrioritizedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(PrioritizedGoal::priority));
    }

    /**
     * Goals run independently here, while Minecraft's selector makes goals that share a flag give
     * way by priority.
     */
    public void tick() {
        for (PrioritizedGoal entry : goals) {
            Goal goal = entry.goal();
            if (running.contains(goal)) {
                if (!goal.canContinueToUse()) {
                    goal.stop();
                    running.remove(goal);
                }
            } else if (goal.canUse()) {
                goal.start();
                running.add(goal);
            }
            if (running.contains(goal)) goal.tick();
        }
    }

    private record PrioritizedGoal(int priority, Goal goal) {}
}
