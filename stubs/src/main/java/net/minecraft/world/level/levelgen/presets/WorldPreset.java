// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.levelgen.presets;

public class WorldPreset {}
