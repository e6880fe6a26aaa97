/*
 * Places a small floating cluster high above the origin: one gbark block at the centre, more gbark
 * on the four horizontal sides and on top, and a column of leaves hanging below. Every write goes
 * through world.m_46859_ on the target cell. The method returns false only when the centre cell
 * fails that check, and in that case nothing is written.
 */
package com.velbefen.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class AirDebrisFeature extends Feature<NoneFeatureConfiguration> {
    public AirDebrisFeature(Codec<NoneFeatureConfiguration> c) { super(c); }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel world = ctx.m_159774_();
        RandomSource random = ctx.m_225041_();
        BlockPos origin = ctx.m_159777_();

        BlockState gbark = Blocks.f_50752_.m_49966_();
        BlockState leaves = Blocks.f_50034_.m_49966_();

        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        int originX = origin.m_123341_() + random.m_188503_(9) - 4;
        int originZ = origin.m_123343_() + random.m_188503_(9) - 4;
        // The centre is shifted sideways by a random value minus 4 on each axis, and lifted 60
        // blocks plus a random term above origin.
        int originY = origin.m_123342_() + 60 + random.m_188503_(50);

        cursor.m_122178_(originX, originY, originZ);
        if (!world.m_46859_(cursor)) return false;

        world.m_7731_(cursor, gbark, 2);

        // There is no offset pointing down, so originY - 1 is left for the first leaves block.
        int[][] neighbors = {{1,0,0},{-1,0,0},{0,0,1},{0,0,-1},{0,1,0}};
        for (int[] offset : neighbors) {
            cursor.m_122178_(originX + offset[0], originY + offset[1], originZ + offset[2]);
            if (world.m_46859_(cursor)) world.m_7731_(cursor, gbark, 2);
        }

        // The column is 3 plus a random term long, and it stops at the first cell that fails
        // m_46859_, so no cell past a failing one is written.
        int rootLength = 3 + random.m_188503_(4);
        for (int y = 1; y <= rootLength; y++) {
            cursor.m_122178_(originX, originY - y, originZ);
            if (!world.m_46859_(cursor)) break;
            world.m_7731_(cursor, leaves, 2);
        }

        return true;
    }
}
