/*
 * Builds towers deterministically from the world seed. Each tower is made of stacked gold cone
 * shells, bark spires, a ring of short gold stubs and hanging gold arcs. Only cells inside the
 * 16x16 square holding the origin are written. The plane is cut into CELL-sized grid squares, and
 * each nearby square reseeds its own Random from the seed and its grid coordinates, so every call
 * that touches the same tower rebuilds the same layout and draws only its own slice. Heights are
 * measured from baseY, and writes above ceilY are skipped.
 */
package com.velbefen.worldgen;

import com.velbefen.VelbeFenMod;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ConeTowerFeature extends Feature<NoneFeatureConfiguration> {
    public ConeTowerFeature(Codec<NoneFeatureConfiguration> c) { super(c); }

    /**
     * CELL is the grid square size. REACH is how far a tower may extend past the slice and still
     * be considered.
     */
    private static final int CELL = 130;
    private static final int REACH = 130;
    private static final float CHANCE = 0.8F;
    private static final double STEP = 0.55;

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel world = ctx.m_159774_();
        BlockPos origin = ctx.m_159777_();

        // The shift pair floors to a multiple of 16, including for negatives (-5 gives -16), so
        // the slice runs from cMin to cMin + 15.
        int cMinX = (origin.m_123341_() >> 4) << 4, cMinZ = (origin.m_123343_() >> 4) << 4;
        int cMaxX = cMinX + 15, cMaxZ = cMinZ + 15;
        // Every vertical offset is added to baseY, which is 20 above m_141937_. Each vertical loop
        // breaks once it passes ceilY.
        int baseY = world.m_141937_() + 20;
        int ceilY = world.m_151558_() - 1;
        long seed = world.m_7328_();

        BlockState gold = VelbeFenMod.GOLDEN_BLOCK.get().m_49966_();
        BlockState gbark = VelbeFenMod.TREE_BARK.get().m_49966_();
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

        // These bounds cover the grid squares whose tower could reach the slice. With cMinX = 0
        // they give floorDiv(-130, 130) = -1 and floorDiv(145, 130) = 1, which is three squares
        // per axis.
        int gxLow = Math.floorDiv(cMinX - REACH, CELL), gxHigh = Math.floorDiv(cMaxX + REACH, CELL);
        int gzLow = Math.floorDiv(cMinZ - REACH, CELL), gzHigh = Math.floorDiv(cMaxZ + REACH, CELL);

        for (int gx = gxLow; gx <= gxHigh; gx++) {
            for (int gz = gzLow; gz <= gzHigh; gz++) {
                // Since * binds tighter than ^, each grid coordinate is scaled before it is XORed
                // into the seed. The order of the rng draws below fixes the whole tower, so it
                // must not change.
                Random rng = new Random(seed ^ gx * 341873128712L ^ gz * 132897987541L ^ 0x5EEDC0DEL);
                // A square holds a tower only when nextFloat is at most CHANCE, which happens
                // about 80% of the time.
                if (rng.nextFloat() > CHANCE) continue;

                // The tower centre sits 60 to 69 blocks into its square on each axis.
                double groundX = gx * CELL + 60 + rng.nextInt(10);
                double groundZ = gz * CELL + 60 + rng.nextInt(10);
                List<Cone> cones = new ArrayList<>();

                int baseRadius = 44 + rng.nextInt(15);
                int nCones = 2 + rng.nextInt(2);
                int bodyY = 0, crownTop = 0;

                // Each body cone starts at bodyY, and the next one starts 55% of the way up it, so
                // the cones overlap. For example, h = 40 puts the next cone 22 higher. crownTop
                // ends as the top of the last cone.
                for (int ci = 0; ci < nCones; ci++) {
                    int h = 40 + rng.nextInt(13);
                    double radiusMax = baseRadius * (0.55 + rng.nextDouble() * 0.45);
                    // r0 is the full radius at the base and r1 is 8% of it at the top, so body
                    // cones taper upward.
                    cones.add(new Cone(groundX + rng.nextDouble() * 8 - 4, groundZ + rng.nextDouble() * 8 - 4, bodyY, h, radiusMax, radiusMax * 0.08, rng.nextDouble() * Math.PI * 2));
                    crownTop = bodyY + h;
                    bodyY += (int)(h * 0.55);
                }

                int finH = 50 + rng.nextInt(16);
                double finR = baseRadius * (0.9 + rng.nextDouble() * 0.2);
                int finY = 8 + rng.nextInt(10);
                // The fin cone is inverted: it widens from 6% of finR at finY to finR at its top.
                cones.add(new Cone(groundX + rng.nextDouble() * 12 - 6, groundZ + rng.nextDouble() * 12 - 6, finY, finH, finR * 0.06, finR, rng.nextDouble() * Math.PI * 2));
                int tipY = Math.max(crownTop, finY + finH);

                List<Arc> dangle = new ArrayList<>();
                // Each arc gets a radius of 50 to 90, a centre height from tipY - 5 to tipY + 30,
                // a tilt of 0.2 to 0.9, a yaw and a start angle, a span of 1 to 2.6 radians, and
                // an offset of up to ±20 on each axis.
                int nArcs = 2 + rng.nextInt(3);
                for (int k = 0; k < nArcs; k++)
                    dangle.add(new Arc(50 + rng.nextDouble() * 40, tipY - 5 + rng.nextDouble() * 35, 0.2 + rng.nextDouble() * 0.7, rng.nextDouble() * Math.PI * 2, rng.nextDouble() * Math.PI * 2, 1.0 + rng.nextDouble() * 1.6, rng.nextDouble() * 40 - 20, rng.nextDouble() * 40 - 20));

                // bark columns rising from the base up past the crown
                int nSpires = 4 + rng.nextInt(4);
                for (int k = 0; k < nSpires; k++) {
                    // Spire feet fall within ±0.7 baseRadius of the centre.
                    int ox = (int) Math.round(groundX + (rng.nextDouble() - 0.5) * baseRadius * 1.4);
                    int oz = (int) Math.round(groundZ + (rng.nextDouble() - 0.5) * baseRadius * 1.4);
                    int len = tipY + 5 + rng.nextInt(30); // reaches above the crown
                    // len is drawn before this bounds test, so each spire uses the same random
                    // values in every slice and later draws stay aligned across slice borders.
                    if (ox < cMinX || ox > cMaxX || oz < cMinZ || oz > cMaxZ) continue;
                    for (int yy = 0; yy <= len; yy++) { int wy = baseY + yy; if (wy > ceilY) break; cursor.m_122178_(ox, wy, oz); world.m_7731_(cursor, gbark, 2); }
                }

                for (Cone cn : cones) {
                    // dMin is the distance from the cone axis to the nearest point of the slice,
                    // found by clamping the axis into it. dMax is the distance to its farthest
                    // corner.
                    double reachX = Math.max(cMinX, Math.min(cn.cx, cMaxX)), reachZ = Math.max(cMinZ, Math.min(cn.cz, cMaxZ));
                    double dMin = Math.hypot(reachX - cn.cx, reachZ - cn.cz);
                    double dMax = Math.hypot(Math.max(Math.abs(cMinX - cn.cx), Math.abs(cMaxX - cn.cx)), Math.max(Math.abs(cMinZ - cn.cz), Math.abs(cMaxZ - cn.cz)));
                    // A cone whose wider radius plus 5 is under dMin cannot touch the slice.
                    if (dMin > Math.max(cn.r0, cn.r1) + 5) continue;

                    for (int yy = 0; yy <= cn.h; yy++) {
                        int ay = cn.y0 + yy, wy = baseY + ay;
                        if (wy > ceilY) break;
                        // The radius is linear from r0 at the base to r1 at the top. For example,
                        // f = 0.5 between 44 and 3.52 gives 23.76.
                        double f = (double) yy / cn.h, rad = cn.r0 + (cn.r1 - cn.r0) * f;
                        if (rad < 0.5) continue;
                        // A layer is skipped when its ring, padded by 5, lies wholly inside dMin
                        // or wholly beyond dMax.
                        if (rad + 5 < dMin || rad - 5 > dMax) continue;

                        for (int wx = cMinX; wx <= cMaxX; wx++) {
                            double eastWest = wx - cn.cx;
                            if (Math.abs(eastWest) > rad + 5) continue;
                            for (int wz = cMinZ; wz <= cMaxZ; wz++) {
                                double northSouth = wz - cn.cz;
                                double hyp = Math.sqrt(eastWest*eastWest + northSouth*northSouth);
                                double theta = Math.atan2(northSouth, eastWest);
                                // A five-lobed wobble of up to 0.5 blocks that twists with height
                                // and the cone's phase. Cells more than 3 blocks from the wobbling
                                // ring are skipped.
                                double skew = 0.5 * Math.sin(theta * 5 + ay * 0.19 + cn.ph);
                                double surface = Math.abs(hyp - (rad + skew));
                                if (surface > 3.0) continue;

                                // The top 10 bits of a hashed cell give a repeatable value from 0
                                // to 1023.
                                int dither = (int)(((wx * 73856093L) ^ (ay * 19349663L) ^ (wz * 83492791L)) * -7046029254386353131L >>> 54);
                                boolean fins = cn.r1 > cn.r0 && yy >= cn.h - 2;
                                // A shell cell lies within 0.75 of the ring and needs dither >=
                                // 120, which about 88% of cells pass. It also needs an even
                                // coordinate sum (a checkerboard), except on the top three layers
                                // of a widening cone. Scrap cells are rare: about 6 in 1024 within
                                // 1.8 of the ring, and 2 in 1024 beyond that.
                                boolean shell = surface <= 0.75 && (fins || ((wx + wy + wz) & 1) == 0) && dither >= 120;
                                boolean scrap = !shell && surface > 0.75 && dither < (surface < 1.8 ? 6 : 2);

                                if (shell || scrap) { cursor.m_122178_(wx, wy, wz); world.m_7731_(cursor, gold, 2); }
                            }
                        }
                    }
                }

                for (int wx = cMinX; wx <= cMaxX; wx++) {
                    for (int wz = cMinZ; wz <= cMaxZ; wz++) {
                        // Stubs are scattered within 1.9 baseRadius of the centre. Cells under 1.2
                        // baseRadius pass when rough < 14 (about 1.4%), and farther cells pass
                        // when rough < 5 (about 0.5%).
                        double ring = Math.hypot(wx - groundX, wz - groundZ);
                        if (ring > baseRadius * 1.9) continue;
                        long cv = wx * 73856093L ^ wz * 83492791L ^ (seed << 1);
                        int rough = (int)(cv * -7046029254386353131L >>> 54);
                        int chance = ring < baseRadius * 1.2 ? 14 : 5;
                        if (rough >= chance) continue;
                        // Bit 7 of the hash picks a height of 1 or 2. The stack stops at the first
                        // cell that fails m_46859_.
                        int stubH = 1 + (int)((cv >> 7) & 1);
                        for (int k = 0; k < stubH; k++) {
                            cursor.m_122178_(wx, baseY + k, wz);
                            if (!world.m_46859_(cursor)) break;
                            world.m_7731_(cursor, gold, 2);
                        }
                    }
                }

                for (Arc dg : dangle) {
                    // The sample count is the arc length times 1.6, so points land about 0.6
                    // blocks apart. For example, rad 60 with span 2 gives 192 steps.
                    int steps = (int)(dg.rad * dg.span * 1.6);
                    // ct = sqrt(1 - tilt²) keeps the tilted circle at radius rad. Because tilt
                    // stays below 0.9, the max never clips.
                    double ct = Math.sqrt(Math.max(0, 1 - dg.tilt * dg.tilt));
                    for (int si = 0; si < steps; si++) {
                        double ang = dg.a0 + dg.span * si / steps;
                        double lx = Math.cos(ang) * dg.rad, ly = Math.sin(ang) * dg.rad * dg.tilt, lz = Math.sin(ang) * dg.rad * ct;
                        // The local point is turned about the vertical by yaw, then shifted by the
                        // arc offset and the tower centre.
                        int wx = (int)Math.round(lx * Math.cos(dg.yaw) - lz * Math.sin(dg.yaw) + dg.ox + groundX);
                        int wz = (int)Math.round(lx * Math.sin(dg.yaw) + lz * Math.cos(dg.yaw) + dg.oz + groundZ);
                        int wy = (int)Math.round(dg.cy + ly);
                        if (wx < cMinX || wx > cMaxX || wz < cMinZ || wz > cMaxZ) continue;
                        // Only cells with an even coordinate sum are kept, matching the shell's
                        // checkerboard.
                        if (((wx + wy + wz) & 1) != 0) continue;
                        int absY = baseY + wy;
                        // Arc cells are kept only if they are more than 20 blocks above baseY and
                        // no higher than ceilY.
                        if (absY <= baseY + 20 || absY > ceilY) continue;
                        cursor.m_122178_(wx, absY, wz); world.m_7731_(cursor, gold, 2);
                    }
                }
            }
        }
        return true;
    }

    /**
     * A cone centred at (cx, cz), starting y0 above baseY and h tall, with radius r0 at its base,
     * r1 at its top, and wobble phase ph.
     */
    private record Cone(double cx, double cz, int y0, int h, double r0, double r1, double ph) {}
    /**
     * An arc of radius rad, centred cy above baseY, tilted by tilt and turned by yaw. It spans
     * span radians from a0 and is offset by (ox, oz) from the tower centre.
     */
    private record Arc(double rad, double cy, double tilt, double yaw, double a0, double span, double ox, double oz) {}
}
