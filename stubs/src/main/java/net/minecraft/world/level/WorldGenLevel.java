// Stand-in for Minecraft/Forge.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
    long m_7328_(); // getSeed
}
