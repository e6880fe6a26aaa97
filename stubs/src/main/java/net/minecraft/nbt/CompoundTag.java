// Stand-in for Minecraft/Forge.
package net.minecraft.nbt;

public class CompoundTag {}
