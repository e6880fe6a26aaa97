/*
 * Drives the loaded client through fog, HUD, sky colour, entity rendering and post-effect timing,
 * checking each result against fixed numbers. The shared static counter k records every tick taken
 * through t(), so the timing windows in the long tick test are measured from the first t() call.
 * Helpers render a fresh frame through mc.render() and filter its draw records, or draw one entity
 * into a capturing BufferBuilder. The static types list collects every render type an entity draw
 * requests, so callers clear it before measuring.
 */
package com.velbefen;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.client.renderer.FogRenderer.FogMode.*;
import static net.minecraftforge.client.gui.overlay.VanillaGuiOverlay.*;

import com.mojang.blaze3d.vertex.*;
import com.velbefen.client.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Draw;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ClientRenderTest {
    static Minecraft mc = TestGame.client();
    /**
     * Counts only ticks taken through t(); the raw mc.tick() calls while paused deliberately leave
     * it unchanged.
     */
    static int k;
    static List<RenderType> types = new ArrayList<>();
    static void t(int n) { for (int i = 0; i < n; i++, k++) mc.tick(); }
    /**
     * Strips the mod's shader folder so assertions compare bare file names such as "jpeg.json".
     */
    static String fx() { return String.valueOf(mc.f_91063_.currentEffect()).replace("velbefen:shaders/post/", ""); }
    /**
     * Each call renders a new frame, so two calls can see different draws if state changed in
     * between.
     */
    static Stream<Draw> g(String kind) { return mc.render().drawn.stream().filter(x -> x.kind().equals(kind)); }
    static boolean text(String s) { return g("text").anyMatch(x -> x.what().equals(s)); }
    /**
     * Asserts that setupFog returns the pair {near, far} for the given mode and input distance,
     * within 0.001.
     */
    static void fog(FogRenderer.FogMode m, float in, float n, float f) { assertArrayEquals(new float[]{n, f}, FogRenderer.setupFog(m, in), 1e-3f); }
    /**
     * Uses light value 7 and a buffer source that records each requested render type and always
     * returns the same builder, so the vertices of every layer end up in one list.
     */
    static List<BufferBuilder.Vertex> draw(Entity e) {
        var b = new BufferBuilder();
        mc.entityRenderDispatcher.render(e, 0, new PoseStack(), t -> { types.add(t); return b; }, 7);
        return b.vertices;
    }
    /**
     * Flattens vertices into x,y,z triples so whole draws can be compared with assertArrayEquals.
     */
    static double[] xyz(List<BufferBuilder.Vertex> l) { return l.stream().flatMapToDouble(v -> DoubleStream.of(v.x, v.y, v.z)).toArray(); }

    @Test void heavyFog() {
        var rd = mc.f_91066_.m_231984_();
        rd.m_231514_(8);
        // With the option at 8, far is 102.4 and near is a quarter of it (25.6), well inside the
        // 500 passed in.
        fog(FOG_TERRAIN, 500, 25.6f, 102.4f);
        // When the input distance 50 is smaller, it becomes the far plane and near stays a quarter
        // of it: 12.5.
        fog(FOG_TERRAIN, 50, 12.5f, 50);
        // Sky fog is left untouched, 0 to the full 500.
        fog(FOG_SKY, 500, 0, 500);
        rd.m_231514_(1);
        // At option 1 the far plane drops to 24 and near keeps the one-quarter ratio, 6.
        fog(FOG_TERRAIN, 500, 6, 24);
        VelbeFenConfig.heavyFog = false;
        // With heavy fog off, terrain fog returns near at 0.9 of the input (450 of 500) and far at
        // the input.
        fog(FOG_TERRAIN, 500, 450, 500);
        VelbeFenConfig.heavyFog = true;
    }

    /**
     * Every vanilla overlay except food level and experience bar must be drawn, and no other
     * overlay.
     */
    @Test void hudHidesFoodAndXp() {
        mc.joinLevel(new ClientLevel());
        assertEquals(EnumSet.complementOf(EnumSet.of(FOOD_LEVEL, EXPERIENCE_BAR)).stream().map(o -> o.id().toString()).collect(Collectors.toSet()),
                g("overlay").map(Draw::what).collect(Collectors.toSet()));
    }

    @Test void overworldFogColour() {
        var fx = DimensionSpecialEffects.EFFECTS.get(new ResourceLocation("minecraft", "overworld"));
        assertEquals(120, fx.m_108871_());
        for (int i = 0; i < 3; i++) {
            Vec3 c = fx.m_5927_(new Vec3(1, 1, 1), i * .5f);
            // The factor passed is 0, .5 and 1 in turn, and the colour for a white input rises
            // from dark blue-grey to plain white.
            assertArrayEquals(new double[][]{{.06, .06, .09}, {.53, .53, .545}, {1, 1, 1}}[i], new double[]{c.f_82479_, c.f_82480_, c.f_82481_}, 1e-6);
        }
        assertFalse(fx.m_5781_(0, 0));
    }

    @Test void entityRenderers() {
        var lv = new ClientLevel();
        var ds = VelbeFenMod.DEFORMED_STEVE.get();
        var ms = VelbeFenMod.MONSTER_STEVE.get();
        var d = ds.m_20615_(lv);
        var m = ms.m_20615_(lv);
        var o = VelbeFenMod.ORB.get().m_20615_(lv);
        var rd = mc.entityRenderDispatcher;
        assertInstanceOf(DeformedSteveRenderer.class, rd.m_114382_(d));
        assertInstanceOf(MonsterSteveRenderer.class, rd.m_114382_(m));
        assertInstanceOf(OrbRenderer.class, rd.m_114382_(o));
        // Drawing the same deformed Steve twice gives identical geometry, while a second instance
        // of the type gives different geometry, so the warp varies per entity but stays stable for
        // each one.
        assertArrayEquals(xyz(draw(d)), xyz(draw(d)));
        assertFalse(Arrays.equals(xyz(draw(d)), xyz(draw(ds.m_20615_(lv)))));
        // Renders the monster's model alone with no pose change, giving base vertices a; every
        // drawn monster must then be a per-axis scale of a.
        var u = new BufferBuilder();
        ((MonsterSteveRenderer) rd.m_114382_(m)).m_7200_().m_7695_(new PoseStack(), u, 7, 0, 1, 1, 1, 1);
        double[] a = xyz(u.vertices), f0 = null;
        for (var me : List.of(m, ms.m_20615_(lv))) {
            // The factor on each axis comes from the first vertex, then every vertex must match
            // it, e.g. x of vertex 3 equals f[0] times a's x of vertex 3.
            double[] b = xyz(draw(me)), f = {b[0] / a[0], b[1] / a[1], b[2] / a[2]};
            for (int i = 0; i < a.length; i++) assertEquals(f[i % 3] * a[i], b[i], 1e-4);
            // The y factor may reach 2.88, x and z only 2.57, and all three exceed 1.31; the two
            // monsters must get different factors.
            for (int j = 0; j < 3; j++) assertTrue(f[j] > 1.31 && f[j] < (j == 1 ? 2.88 : 2.57));
            assertFalse(Arrays.equals(f, f0));
            f0 = f;
        }
        double[] half = new double[3];
        types.clear();
        for (int i = 0; i < 3; i++) {
            // The orb's f_19797_ is set to 0, 13 and 39, and the quad's half-width must follow
            // .55, .61 and .49.
            o.f_19797_ = new int[]{0, 13, 39}[i];
            var vs = draw(o);
            assertEquals(4, vs.size());
            // Each orb draw is one square quad centred on the origin facing +z, at full brightness
            // 0xF000F0 and overlay 10 << 16.
            for (var v : vs) assertTrue(v.light == 0xF000F0 && v.overlay == 10 << 16 && v.nz == 1 && v.nx == 0 && v.ny == 0 && Math.abs(v.x) == Math.abs(v.y));
            half[i] = Math.abs(vs.get(0).x);
        }
        assertArrayEquals(new double[]{.55, .61, .49}, half, 1e-3);
        // Every orb draw requests the same single render type, built from the orb texture.
        assertEquals(Set.of(RenderType.m_234338_(new ResourceLocation("velbefen", "textures/entity/orb.png"))), Set.copyOf(types));
    }

    @Test void clientTickGuiAndReload() {
        var gr = mc.f_91063_;
        var ao = mc.f_91066_.m_232070_();
        var mip = mc.f_91066_.m_232119_();
        mc.joinLevel(new ClientLevel());
        mc.f_91074_.m_6034_(0, 100, 0);
        t(1);
        // After joining and one tick, the world reload count is 1, the two graphics options are
        // reset to false and 0, and the plain jpeg effect is active.
        assertTrue(mc.f_91060_.allChanged == 1 && !ao.m_231551_() && mip.m_231551_() == 0 && fx().equals("jpeg.json"));
        ao.m_231514_(true);
        mip.m_231514_(4);
        mc.f_91074_.m_6858_(true);
        t(1);
        // Options changed after the first tick are not reset again and cause no second reload; the
        // player flag set just before reads false after the tick.
        assertTrue(mc.f_91060_.allChanged == 1 && ao.m_231551_() && mip.m_231551_() == 4 && !mc.f_91074_.m_20142_());
        while (!fx().equals("jpeg_horror.json") && k < 9000) t(1);
        // The horror effect must first appear after tick 1800 and no later than tick 5800; the
        // loop stops waiting at 9000.
        assertTrue(k > 1800 && k <= 5800);
        assertTrue(text("YOU FOUND ME"));
        var face = g("blit").filter(x -> x.what().equals("velbefen:textures/gui/horror_face.png")).findFirst().get();
        // The face keeps a 106 by 142 aspect: a width of 106 must give a height of exactly 142.
        assertEquals((int) (face.w() * 142f / 106f), face.h());
        mc.m_91399_();
        t(1);
        mc.joinLevel(new ClientLevel());
        // After rejoining, the horror effect is still on and the next tick loads it exactly once
        // more.
        int loads = gr.effectLoads;
        t(1);
        assertTrue(fx().equals("jpeg_horror.json") && gr.effectLoads == loads + 1);
        while (!fx().equals("jpeg.json")) t(1);
        // Waits for the horror phase to end, then the t() call below brings k to 17999.
        loads = gr.effectLoads;
        t(17999 - k);
        // Five raw ticks with a pause screen open must not load any effect.
        mc.m_91152_(new PauseScreen(true));
        for (int i = 0; i < 5; i++) mc.tick();
        assertEquals(loads, gr.effectLoads);
        mc.m_91152_(null);
        t(1);
        // After closing the pause screen, tick 18000 switches to the saturated jpeg variant.
        assertEquals("jpeg_sat.json", fx());
        mc.m_91088_();
        t(1);
        assertEquals("jpeg.json", fx());
        assertTrue(text("Minecraft Indev"));
        IndevGameMenuScreen.showFps = true;
        assertTrue(text("Minecraft Indev (60 fps)"));
        // Day time 6000 with 100 ticks settles a daytime state before the jump to 18000.
        mc.f_91073_.setDayTime(6000);
        t(100);
        int[] al = new int[3];
        mc.f_91073_.setDayTime(18000);
        for (int i = 0; i < 3; i++) {
            // Sums the alpha of black full-height (240) fills; immediately after the switch it is
            // 0, after 10 ticks it is positive, and after 100 more it is larger but in 151 to 158.
            al[i] = g("fill").filter(x -> x.h() == 240 && (x.color() & 0xFFFFFF) == 0).mapToInt(x -> x.color() >>> 24).sum();
            t(i == 0 ? 10 : 100);
        }
        assertTrue(al[0] == 0 && al[1] > 0 && al[1] < al[2] && al[2] <= 158 && al[2] > 150);
        mc.m_91152_(new DeathScreen(null, false));
        // The death screen is drawn with at least 24 fill rectangles.
        assertTrue(g("fill").count() >= 24);
        mc.f_91066_.f_92063_ = true;
        // With that option flag set, no text at all is drawn.
        assertEquals(0, g("text").count());
    }
}
