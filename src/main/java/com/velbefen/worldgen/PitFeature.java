/*
 * Carves rectangular pits DEPTH blocks deep just below baseY, which is 20 above m_141937_. It does
 * this by writing the air state into every cell of each rectangle that falls inside the 16x16
 * square holding the origin. The plane is cut into CELL-sized squares, each seeded from the world
 * seed and its coordinates, so calls for neighbouring slices agree on every pit and carve only
 * their own part. It returns true whether or not anything was carved.
 */
package com.velbefen.worldgen;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class PitFeature extends Feature<NoneFeatureConfiguration> {
    public PitFeature(Codec<NoneFeatureConfiguration> c) { super(c); }

    private static final int CELL = 96;
    private static final float CHANCE = 0.35F;
    private static final int DEPTH = 3;

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel world = ctx.m_159774_();
        BlockPos origin = ctx.m_159777_();
        int cMinX = (origin.m_123341_() >> 4) << 4, cMinZ = (origin.m_123343_() >> 4) << 4;
        int cMaxX = cMinX + 15, cMaxZ = cMinZ + 15;
        int baseY = world.m_141937_() + 20;
        long seed = world.m_7328_();

        BlockState air = Blocks.f_50016_.m_49966_();
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

        // A rectangle reaches at most 30 blocks past its own square (half of a 45-wide side plus 7
        // of jitter), so padding by a whole CELL covers every square that can reach the slice.
        int gxLow = Math.floorDiv(cMinX - CELL, CELL), gxHigh = Math.floorDiv(cMaxX + CELL, CELL);
        int gzLow = Math.floorDiv(cMinZ - CELL, CELL), gzHigh = Math.floorDiv(cMaxZ + CELL, CELL);

        for (int gx = gxLow; gx <= gxHigh; gx++) {
            for (int gz = gzLow; gz <= gzHigh; gz++) {
                Random rng = new Random(seed ^ gx * 198491317L ^ gz * 6542989L ^ 0x9175E5L);
                // Roughly 35% of squares get a cluster of 1 to 3 rectangles.
                if (rng.nextFloat() > CHANCE) continue;

                int px = gx * CELL + rng.nextInt(CELL);
                int pz = gz * CELL + rng.nextInt(CELL);
                int subCount = 1 + rng.nextInt(3);

                for (int si = 0; si < subCount; si++) {
                    // The inner draw picks the range: each side is 6 to 23 long, or 6 to 45 one
                    // time in four.
                    int pitW = 6 + rng.nextInt(rng.nextInt(4) == 0 ? 40 : 18);
                    int pitL = 6 + rng.nextInt(rng.nextInt(4) == 0 ? 40 : 18);
                    // The first rectangle is centred on (px, pz), and later ones shift by -7 to 7
                    // on each axis.
                    int startX = px + (si == 0 ? 0 : rng.nextInt(15) - 7) - pitW / 2;
                    int startZ = pz + (si == 0 ? 0 : rng.nextInt(15) - 7) - pitL / 2;

                    // The clip bounds are inclusive, so a rectangle spans pitW + 1 columns. When
                    // it misses the slice, a exceeds b and the loops do nothing.
                    int aX = Math.max(startX, cMinX), bX = Math.min(startX + pitW, cMaxX);
                    int aZ = Math.max(startZ, cMinZ), bZ = Math.min(startZ + pitL, cMaxZ);

                    for (int wx = aX; wx <= bX; wx++)
                        for (int wz = aZ; wz <= bZ; wz++)
                            for (int d = 1; d <= DEPTH; d++) {
                                // d runs from 1 to DEPTH, so y covers baseY - 1 down to baseY - 3.
                                int y = baseY - d;
                                cursor.m_122178_(wx, y, wz);
                                world.m_7731_(cursor, air, 2);
                            }
                }
            }
        }
        return true;
    }
}
