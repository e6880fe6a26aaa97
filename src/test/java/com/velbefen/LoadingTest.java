/*
 * Checks what the mod does while loading: the registry entries in its own namespace, the creative
 * tab order, translations and model files, the config file, and the text-distortion hook on font
 * drawing. mine() filters any Forge registry down to entries in the "velbefen" namespace, keyed by
 * path. Config and distortion tests flip VelbeFenConfig statics and restore them to true, the
 * value other tests rely on.
 */
package com.velbefen;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    static Minecraft mc;

    @BeforeAll
    static void load() { mc = TestGame.client(); }

    static <V> Map<String, V> mine(IForgeRegistry<V> r) {
        Map<String, V> m = new LinkedHashMap<>();
        // Keeps registry iteration order; entries from other namespaces are skipped.
        r.getValues().forEach(v -> { var k = r.getKey(v); if (k.m_135827_().equals("velbefen")) m.put(k.m_135815_(), v); });
        return m;
    }

    @Test
    void registersContentAndTab() {
        var items = List.of("golden_block", "tree_bark", "deformed_steve_spawn_egg", "monster_steve_spawn_egg");
        assertEquals(Set.of("golden_block", "tree_bark"), mine(ForgeRegistries.BLOCKS).keySet());
        assertEquals(Set.copyOf(items), mine(ForgeRegistries.ITEMS).keySet());
        assertEquals(Set.of("tree", "spiral_mass", "air_debris", "pit", "cone_tower"), mine(ForgeRegistries.FEATURES).keySet());
        assertEquals(Set.of("deformed_steve", "monster_steve", "orb"), mine(ForgeRegistries.ENTITY_TYPES).keySet());
        assertEquals(Set.of("music3"), mine(ForgeRegistries.SOUND_EVENTS).keySet());
        CreativeModeTab tab = ForgeRegistry.byKey(Registries.f_279569_).getValue(new ResourceLocation("velbefen", "velbefen"));
        // The tab must list the four items in exactly the order of items, not just the same set.
        assertEquals(items, tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false))
                .stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).toString().replace("velbefen:", "")).toList());
    }

    @Test
    void namesAndModelsResolve() {
        assertNotEquals("itemGroup.velbefen", VelbeFenMod.TAB.get().m_40786_().getString());
        // A translation that falls back to its key counts as missing, and every block and item
        // needs its model JSON under assets/velbefen.
        Consumer<String> name = k -> assertNotEquals(k, Language.get(k)), res = p -> assertNotNull(getClass().getClassLoader().getResource("assets/velbefen/" + p + ".json"), p);
        mine(ForgeRegistries.BLOCKS).forEach((n, b) -> { name.accept(b.getDescriptionId()); res.accept("blockstates/" + n); res.accept("models/block/" + n); });
        mine(ForgeRegistries.ITEMS).forEach((n, i) -> { name.accept(i.getDescriptionId()); res.accept("models/item/" + n); });
        mine(ForgeRegistries.ENTITY_TYPES).values().forEach(e -> name.accept(e.getDescriptionId()));
    }

    @Test
    void configLoadsAndReloads() throws Exception {
        var c = ModLoadingContext.get().configs.get(0);
        String w = Files.readString(TestGame.dir.resolve("config/" + c.getFileName()));
        // The default config file written on first load carries comment lines and both options set
        // to true.
        assertTrue(w.contains("#") && w.contains("distortText = true") && w.contains("heavyFog = true"), w);
        Path d = Files.createDirectories(Files.createTempDirectory("vf").resolve("config")), f = d.resolve(c.getFileName());
        Files.writeString(f, "distortText = false\nheavyFog = false\n");
        // Loading from a fresh directory with both keys false must update the static fields.
        c.load(d, FMLJavaModLoadingContext.get().getModEventBus());
        assertFalse(VelbeFenConfig.distortText || VelbeFenConfig.heavyFog);
        Files.writeString(f, "distortText = true\nheavyFog = true\n");
        // Rewriting the same file and calling reload() flips both back to true.
        c.reload();
        assertTrue(VelbeFenConfig.distortText && VelbeFenConfig.heavyFog);
    }

    static String S = "Hello distorted world";

    /**
     * Draws S at (10, 20) in white without shadow, checks that the pose is back to identity
     * afterwards, and returns each glyph vertex as "x,y".
     */
    List<String> draw() {
        GuiGraphics g = new GuiGraphics(mc);
        g.m_280056_(mc.f_91062_, S, 10, 20, -1, false);
        assertEquals(new Matrix4f(), g.m_280168_().m_85850_().m_252922_());
        return g.glyphs.vertices.stream().map(v -> v.x + "," + v.y).toList();
    }

    @Test
    void fontMixinDistortsStably() {
        List<String> plain = new ArrayList<>();
        // Undistorted layout: each non-space character i is a 5 by 8 quad at x = 10 + 6i, e.g. 'H'
        // has corners (10,20), (10,28), (15,28), (15,20).
        for (int i = 0; i < S.length(); i++)
            if (S.charAt(i) != ' ') for (int[] p : new int[][]{{0, 0}, {0, 8}, {5, 8}, {5, 0}}) plain.add((double) (10 + 6 * i + p[0]) + "," + (double) (20 + p[1]));
        VelbeFenConfig.distortText = true;
        // Distortion moves vertices but keeps their count, and the same string gives the same
        // result on every draw.
        List<String> on = draw();
        assertEquals(plain.size(), on.size());
        assertNotEquals(plain, on);
        assertEquals(on, draw());
        VelbeFenConfig.distortText = false;
        // Turning it off restores the exact plain layout.
        assertEquals(plain, draw());
    }
}
