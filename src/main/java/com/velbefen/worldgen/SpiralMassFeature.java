/*
 * Builds one tall random structure at the context's origin by writing block states straight into
 * the level in four passes: a core column, spiral-armed branches, scattered accents and leaves
 * around the upper half, and broken strands above the peak. All passes draw from one random source
 * in a fixed order and share one mutable position that each write fully resets. H, drawn once,
 * sets the core height and scales where the later passes place blocks.
 */
package com.velbefen.worldgen;

import com.velbefen.VelbeFenMod;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class SpiralMassFeature extends Feature<NoneFeatureConfiguration> {
    public SpiralMassFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.m_159774_();
        RandomSource r = ctx.m_225041_();
        BlockPos origin = ctx.m_159777_();

        BlockState G = VelbeFenMod.GOLDEN_BLOCK.get().m_49966_();
        BlockState BK = VelbeFenMod.TREE_BARK.get().m_49966_();
        BlockState LV = Blocks.f_50050_.m_49966_().m_61124_(LeavesBlock.f_54419_, true);
        BlockState STRAND = Blocks.f_50035_.m_49966_();
        BlockState ACCENT = Blocks.f_50450_.m_49966_();

        int x = origin.m_123341_(), z = origin.m_123343_(), y0 = origin.m_123342_();
        int H = 60 + r.m_188503_(70); // 60–129 блоков

        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        // Стержень в коре
        for (int h = 0; h <= H; h++) {
            m.m_122178_(x, y0 + h, z);
            // Each core block is gold or bark by its own draw, and some heights also get one bark
            // block on a random diagonal neighbour.
            boolean gold = r.m_188503_(4) == 0;
            level.m_7731_(m, gold ? G : BK, 2);
            if (r.m_188503_(5) == 0) {
                m.m_122178_(x + (r.m_188499_()?1:-1), y0 + h, z + (r.m_188499_()?1:-1));
                level.m_7731_(m, BK, 2);
            }
        }

        // Лучи-спирали по куполу
        int branches = 2 + r.m_188503_(3);
        int topY = y0 + H;
        for (int b = 0; b < branches; b++) {
            // Each branch starts between the top and about two thirds of H below it, so with H =
            // 90 the draw's bound is 60; Math.max keeps that bound at least 1.
            int startY = (y0 + H) - r.m_188503_(Math.max(1, H*2/3));
            int arms = 12 + r.m_188503_(10);
            int steps = 8 + r.m_188503_(5);
            double a0 = r.m_188500_() * Math.PI * 2.0;
            // Spin is the angle added per step, and its sign picks the turn direction, so each arm
            // curls into a spiral instead of a straight ray.
            double spin = (r.m_188499_() ? 1 : -1) * (0.14 + r.m_188500_()*0.24);
            for (int i = 0; i < arms; i++) {
                // Arms are spaced evenly around the circle from a0: with 12 arms they are 30
                // degrees apart.
                double ang = a0 + i * (Math.PI*2.0 / arms);
                double rise = 0.15 + r.m_188500_()*0.4;
                for (int s = 1; s <= steps; s++) {
                    double aa = ang + s*spin;
                    // Reach grows with s while the angle turns by spin, and py sinks by round(s ×
                    // rise). For example, s = 3 at angle 0 gives dx = 3 and dz = 0, so arms sag as
                    // they reach out.
                    int dx = (int)Math.round(s*Math.cos(aa));
                    int dz = (int)Math.round(s*Math.sin(aa));
                    int px = x + dx;
                    int pz = z + dz;
                    int py = startY - (int)Math.round(s*rise);
                    if (r.m_188503_(7) == 0) continue; // дыра
                    m.m_122178_(px, py, pz);
                    level.m_7731_(m, r.m_188503_(2)==0 ? G : BK, 2);
                    int up = r.m_188503_(3);
                    for (int u = 0; u < up; u++) {
                        // Extra blocks are scattered in the 3×3×3 cube around each arm block to
                        // thicken it.
                        m.m_122178_(px + r.m_188503_(3)-1, py + r.m_188503_(3)-1, pz + r.m_188503_(3)-1);
                        level.m_7731_(m, r.m_188503_(2)==0 ? G : BK, 2);
                    }
                }
            }
        }

        // Цветные вкрапления и листья
        for (int i=0;i<6;i++){
            int dx = r.m_188503_(19) - 9;
            int dz = r.m_188503_(19) - 9;
            int py = topY - r.m_188503_(Math.max(1, H/2));
            m.m_122178_(x + dx, py, z + dz);
            level.m_7731_(m, ACCENT, 2);
        }
        for (int i=0;i<40;i++){
            int dx = r.m_188503_(23) - 11;
            int dz = r.m_188503_(23) - 11;
            // Leaves cover a wider square than the accents and may sit a few blocks higher; they
            // are written only where the level.m_46859_ check passes.
            int py = topY - r.m_188503_(Math.max(1, H/2)) + r.m_188503_(8);
            m.m_122178_(x + dx, py, z + dz);
            if (level.m_46859_(m)) level.m_7731_(m, LV, 2);
        }

        // Вертикальные нити над вершиной
        int strands = 3 + r.m_188503_(4);
        for (int e = 0; e < strands; e++) {
            int ex = x + r.m_188503_(15) - 7;
            int ez = z + r.m_188503_(15) - 7;
            // Strands start above topY, so they float apart from the structure.
            int ey = topY + 2 + r.m_188503_(10);
            int len = 6 + r.m_188503_(16);
            for (int d = 0; d < len; d++) {
                if (r.m_188503_(4) == 0) continue; // пробелы
                m.m_122178_(ex, ey + d, ez);
                if (level.m_46859_(m)) {
                    level.m_7731_(m, STRAND, 2);
                }
            }
        }
        return true;
    }
}
