// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity.ai.goal;

/** A goal with the priority it was added at; a lower number runs first. */
public record WrappedGoal(int priority, Goal goal) {}
