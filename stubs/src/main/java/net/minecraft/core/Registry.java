// Stand-in for Minecraft/Forge.
package net.minecraft.core;

/** A registry of game objects; the host keeps them in Forge's registries. */
public interface Registry<T> {}
