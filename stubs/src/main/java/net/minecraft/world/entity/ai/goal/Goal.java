// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {}
