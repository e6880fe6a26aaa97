// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

/**
 * Goals are only stored and nothing ticks them, unlike Minecraft's selector.
 */
public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); } // addGoal

    public List<WrappedGoal> m_148105_() { return availableGoals; } // getAvailableGoals
}
