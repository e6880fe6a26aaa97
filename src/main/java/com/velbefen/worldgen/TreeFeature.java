/*
 * Grows a bark tree at the origin. Roots first go downward, then a trunk rises with occasional
 * one-block sideways bends, and a small leaf crown is set on top. The trunk loop changes x and z
 * at each bend, and the crown reads those final values, so it sits over the trunk's last column
 * rather than over the origin.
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

public class TreeFeature extends Feature<NoneFeatureConfiguration> {
    public TreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.m_159774_();
        RandomSource r = ctx.m_225041_();
        BlockPos origin = ctx.m_159777_();

        BlockState BK = VelbeFenMod.TREE_BARK.get().m_49966_();
        BlockState LV = Blocks.f_50050_.m_49966_().m_61124_(LeavesBlock.f_54419_, true);

        int trunk = 35 + r.m_188503_(46); // 35..80
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();

        // Ствол с боковыми сгибами каждые 12..30 блоков
        int x = origin.m_123341_();
        int z = origin.m_123343_();
        int y0 = origin.m_123342_();

        int bendAt = 12 + r.m_188503_(19); // 12..30
        // Корни вниз до камня, не глубже 12 блоков
        for (int dy = -1; dy >= -12; dy--) {
            m.m_122178_(x, y0 + dy, z);
            BlockState current = level.m_8055_(m);
            // The root stops at the first Blocks.f_50069_ and leaves it in place; if there is no
            // match, it runs exactly 12 blocks deep.
            if (current.m_60713_(Blocks.f_50069_)) break;
            level.m_7731_(m, BK, 2);
        }
        for (int h = 0; h < trunk; h++) {
            int y = y0 + h;
            m.m_122178_(x, y, z);
            level.m_7731_(m, BK, 2);
            // No bend happens in the last 4 blocks. The extra block at the new column joins the
            // old and new positions, and the next bend is scheduled at least 12 blocks higher.
            if (h == bendAt && h < trunk - 4) {
                // сдвиг центра ствола
                if (r.m_188499_()) x += (r.m_188499_() ? 1 : -1);
                else z += (r.m_188499_() ? 1 : -1);
                m.m_122178_(x, y, z);
                level.m_7731_(m, BK, 2);
                bendAt = h + 12 + r.m_188503_(19);
            }
        }

        // Крона: несколько слоёв с лёгким эксцентром
        int top = y0 + trunk;
        // A one-block offset along x or z shifts the whole crown off the trunk axis.
        int dx, dz;
        if (r.m_188499_()) {
            dx = r.m_188499_() ? 1 : -1; dz = 0;
        } else {
            dx = 0; dz = r.m_188499_() ? 1 : -1;
        }
        // число слоёв кроны: 2..3
        int h2 = 2 + r.m_188503_(2);
        // основание кроны: центр ствола и смещённый блок
        m.m_122178_(x, top, z); level.m_7731_(m, LV, 2);
        m.m_122178_(x+dx, top, z+dz); level.m_7731_(m, LV, 2);

        int twist = r.m_188503_(4);
        // квадрат 3×3 на слоях 1..h2
        for (int layer = 1; layer <= h2; layer++) {
            // i numbers the corners in visit order: (-1,-1)=0, (-1,1)=1, (1,-1)=2, (1,1)=3. On
            // layer 1 the corner whose number equals twist stays empty.
            int i = 0;
            for (int dxx=-1; dxx<=1; dxx++) {
                for (int dzz=-1; dzz<=1; dzz++) {
                    boolean corner = (dxx!=0 && dzz!=0);
                    if (corner) {
                        // пропускаем один угол на нижнем слое
                        if (layer==1 && i==twist) { i++; continue; }
                        i++;
                    }
                    m.m_122178_(x+dx+dxx, top+layer, z+dz+dzz);
                    level.m_7731_(m, LV, 2);
                }
            }
        }
        // дополнительный чехол на одной стороне кроны
        if (r.m_188499_()) {
            // выбираем боковую грань
            int sx=0, sz=0;
            if (r.m_188499_()) { sx = r.m_188499_()?2:-2; }
            else { sz = r.m_188499_()?2:-2; }
            for (int t=-1;t<=1;t++) {
                // Because sx or sz is ±2, the three blocks form a row just outside the 3×3 square,
                // along the other axis; for example, sx = 2 fills x+dx+2 at z+dz−1 to z+dz+1.
                m.m_122178_(x+dx+sx + (sz!=0?t:0), top+h2, z+dz+sz + (sx!=0?t:0));
                level.m_7731_(m, LV, 2);
            }
        }
        return true;
    }
}
