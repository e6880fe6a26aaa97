// Stand-in for Minecraft/Forge.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    BlockState m_8055_(BlockPos pos); // getBlockState

    boolean m_7731_(BlockPos pos, BlockState state, int flags); // setBlock

    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); } // isEmptyBlock

    int m_141937_(); // getMinBuildHeight

    int m_151558_(); // getMaxBuildHeight

    Difficulty m_46791_(); // getDifficulty

    boolean m_46461_(); // isDay
}
