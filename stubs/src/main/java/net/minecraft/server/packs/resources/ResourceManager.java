// Stand-in for Minecraft/Forge.
package net.minecraft.server.packs.resources;

public interface ResourceManager {}
