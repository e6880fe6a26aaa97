/*
 * Runs each of the mod's world features on a small test level with a fixed seed and checks the
 * block layout it leaves, then walks the golden_flat preset's data files. put() makes sure the
 * client and registries are loaded before placing a feature, so any test may run first. The
 * level's blocks() map holds only placed blocks, which lets tests compare whole layouts, count
 * blocks and take unions.
 */
package com.velbefen;

import static com.velbefen.VelbeFenMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.util.*;
import java.util.regex.Pattern;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

class WorldgenTest {
    static final BlockState STONE = Blocks.f_50069_.m_49966_();

    static boolean put(ServerLevel lv, RegistryObject<Feature<NoneFeatureConfiguration>> feature, long seed, int x, int y, int z) {
        TestGame.client();
        // Returns the feature's own success flag; seed fixes the random source so the layout
        // repeats.
        return feature.get().m_142674_(new FeaturePlaceContext<>(lv, RandomSource.m_216335_(seed), new BlockPos(x, y, z), NoneFeatureConfiguration.f_67816_));
    }

    static Block at(ServerLevel lv, int x, int y, int z) { return lv.m_8055_(new BlockPos(x, y, z)).m_60734_(); }

    @Test void tree() {
        // Stone is placed at -5 and at -20 to test both a short and a clamped trunk.
        for (int stoneY : new int[]{-5, -20}) {
            var lv = new ServerLevel(1);
            lv.m_7731_(new BlockPos(0, stoneY, 0), STONE, 2);
            assertTrue(put(lv, TREE, 7, 0, 0, 0));
            Block bark = TREE_BARK.get();
            var blocks = lv.blocks().entrySet();
            var ys = new TreeSet<Integer>();
            // Collects the distinct heights holding tree bark.
            for (var e : blocks)
                if (e.getValue().m_60713_(bark)) ys.add(e.getKey().m_123342_());
            int low = Math.max(stoneY + 1, -12), top = ys.last() + 1;
            // The bark column has no gaps from just above the stone down to at most -12: stone at
            // -5 gives a bottom of -4, stone at -20 a bottom of -12; the top lies in 35 to 80.
            assertTrue(top >= 35 && top <= 80 && ys.first() == low && ys.size() == top - low);
            assertEquals(STONE, lv.m_8055_(new BlockPos(0, stoneY, 0)));
            var leaves = blocks.stream().filter(e -> e.getValue().m_60713_(Blocks.f_50050_)).toList();
            assertFalse(leaves.isEmpty());
            // Every leaf block has the f_54419_ property set and sits at or above the trunk top.
            leaves.forEach(e -> assertTrue(e.getValue().m_61143_(LeavesBlock.f_54419_) && e.getKey().m_123342_() >= top));
        }
    }

    @Test void spiralMass() {
        for (long seed : new long[]{88, 63}) {
            var lv = new ServerLevel(1);
            assertTrue(put(lv, SPIRAL_MASS, seed, 5, 10, -3));
            int y = 10, gold = 0;
            // Walks up the column at (5, -3) from y 10 while it holds bark or gold, counting gold.
            for (Block c; (c = at(lv, 5, y, -3)) == TREE_BARK.get() || c == GOLDEN_BLOCK.get(); y++)
                gold += c == TREE_BARK.get() ? 0 : 1;
            // The column ends above 70 and at most 141, and gold fills between a tenth and a half
            // of it: a 70-block column needs 8 to 34 gold.
            assertTrue(y > 70 && y <= 141 && gold * 10 > y - 10 && gold * 2 < y - 10);
        }
    }

    @Test void airDebris() {
        var lv = new ServerLevel(1);
        assertTrue(put(lv, AIR_DEBRIS, 49, 0, 0, 0));
        Block gbark = Blocks.f_50752_, leaves = Blocks.f_50034_;
        // The core is the gbark block resting on leaves.
        var core = lv.blocks().keySet().stream().filter(p -> lv.m_8055_(p.m_7495_()).m_60713_(leaves) && lv.m_8055_(p).m_60713_(gbark)).findFirst().get();
        int x = core.m_123341_(), y = core.m_123342_(), z = core.m_123343_(), n = 0;
        // x * x < 17 keeps the core within 4 blocks of the origin on x and z; its y is in 60 to
        // 109.
        assertTrue(x * x < 17 && z * z < 17 && y >= 60 && y < 110);
        for (int[] d : new int[][]{{1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}, {0, 1, 0}})
            assertEquals(gbark, at(lv, x + d[0], y + d[1], z + d[2]));
        while (at(lv, x, y - n - 1, z) == leaves) n++;
        // Counts the leaves hanging straight under the core: 3 to 6.
        assertTrue(n >= 3 && n <= 6);
        // The core, its five gbark neighbours and n leaves are the only blocks, e.g. n = 4 gives
        // 10.
        assertEquals(6 + n, lv.blocks().size());
        var full = new ServerLevel(1);
        full.m_7731_(core, STONE, 2);
        assertFalse(put(full, AIR_DEBRIS, 49, 0, 0, 0));
        // If the core spot is already filled, the feature fails and changes nothing.
        assertEquals(Map.of(core, STONE), full.blocks());
    }

    @Test void pit() {
        var lv = new ServerLevel(2);
        var gone = new HashSet<BlockPos>();
        // Fills a stone slab over x 32 to 79, z 0 to 47 and y -48 to -44, so removals can be seen
        // around the origin's chunk.
        for (int x = 32; x < 80; x++)
            for (int z = 0; z < 48; z++)
                for (int y = -48; y < -43; y++) {
                    var p = new BlockPos(x, y, z);
                    gone.add(p);
                    lv.m_7731_(p, STONE, 2);
                }
        assertTrue(put(lv, PIT, 0, 50, 0, 20));
        gone.removeAll(lv.blocks().keySet());
        assertFalse(gone.isEmpty());
        for (var p : gone)
            assertTrue(p.m_123341_() >> 4 == 3 && p.m_123343_() >> 4 == 1 && p.m_123342_() < -44 && p.m_123342_() > -48);
    }

    @Test void coneTower() {
        ServerLevel a = new ServerLevel(4), b = new ServerLevel(4), both = new ServerLevel(4);
        assertTrue(put(a, CONE_TOWER, 1, 48, 0, 56));
        put(b, CONE_TOWER, 2, 64, 0, 50);
        put(both, CONE_TOWER, 3, 50, 9, 60);
        put(both, CONE_TOWER, 4, 70, 0, 49);
        // Tower a stays inside chunk (3, 3), the chunk of its origin (48, 56).
        a.blocks().keySet().forEach(p -> assertTrue(p.m_123341_() >> 4 == 3 && p.m_123343_() >> 4 == 3));
        var union = new HashMap<>(a.blocks());
        union.putAll(b.blocks());
        // Other seeds and origins in the same two chunks give exactly the union of a and b, so the
        // layout depends on the chunk, not on seed or exact origin.
        assertEquals(union, both.blocks());
        var edge = a.blocks().keySet().stream().filter(p -> p.m_123341_() == 63).toList();
        int hit = 0;
        // For each block of a on the chunk's east edge (x 63), it searches b at x 64 within one
        // block in y and z.
        for (var p : edge)
            for (int k = 0; k < 9; k++)
                if (b.blocks().containsKey(new BlockPos(64, p.m_123342_() + k / 3 - 1, p.m_123343_() + k % 3 - 1))) {
                    hit++;
                    break;
                }
        // At least three quarters of the edge blocks must touch b, so neighbouring towers join
        // across the chunk border.
        assertTrue(edge.size() > 20 && hit * 4 >= edge.size() * 3);
    }

    static String res(String path) throws Exception {
        try (var in = WorldgenTest.class.getResourceAsStream("/data/" + path + ".json")) {
            // Returns null for a missing file, which goalFlat uses to test whether an id names a
            // data file.
            return in == null ? null : new String(in.readAllBytes());
        }
    }

    @Test void goldenFlat() throws Exception {
        TestGame.client();
        // The golden_flat preset must be listed in the vanilla normal preset tag.
        assertTrue(res("minecraft/tags/worldgen/world_preset/normal").contains("\"velbefen:golden_flat\""));
        String dir = "velbefen/worldgen/", preset = "world_preset/golden_flat";
        var queue = new ArrayDeque<>(List.of(preset));
        Set<String> seen = new HashSet<>(queue);
        while (!queue.isEmpty()) {
            // Breadth-first walk: each quoted velbefen id in a file must be a registered block,
            // feature, entity or sound, or a biome, placed or configured feature file; files found
            // are queued once each.
            var m = Pattern.compile("\"velbefen:(\\w+)\"").matcher(res(dir + queue.poll()));
            while (m.find()) {
                var id = new ResourceLocation("velbefen", m.group(1));
                boolean ok = List.<IForgeRegistry<?>>of(ForgeRegistries.BLOCKS, ForgeRegistries.FEATURES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS).stream().anyMatch(r -> r.getValue(id) != null);
                for (var d : List.of("biome/", "placed_feature/", "configured_feature/"))
                    if (res(dir + d + m.group(1)) != null) {
                        ok = true;
                        if (seen.add(d + m.group(1))) queue.add(d + m.group(1));
                    }
                assertTrue(ok, "" + id);
            }
        }
        // The preset and everything it reaches make 12 files.
        assertEquals(12, seen.size());
        int y = -64, gold = 0;
        // Layers stack upward from -64, so gold records the bottom y of the gold layer.
        for (var e : JsonParser.parseString(res(dir + preset)).getAsJsonObject().getAsJsonObject("dimensions").getAsJsonObject("minecraft:overworld").getAsJsonObject("generator").getAsJsonObject("settings").getAsJsonArray("layers")) {
            var o = e.getAsJsonObject();
            if (o.get("block").getAsString().equals("velbefen:golden_block")) gold = y;
            y += o.get("height").getAsInt();
        }
        assertEquals(-45, gold);
        // The gold layer starts at -45 and the layers end at -44, so gold is the top layer, 1
        // block thick.
        assertEquals(-44, y);
    }
}
