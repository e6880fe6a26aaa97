package com.velbefen.client;

import com.velbefen.VelbeFenConfig;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.protocol.game.ServerboundClientCommandPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientEvents {
    private static final float FOG_PER_CHUNK = 12.8f;

    private static float r = 1f, g = 1f, b = 1f, a = 0f, tr = 1f, tg = 1f, tb = 1f, ta = 0f;
    private static int ticksToShift = 100;
    private static final Random RNG = new Random();

    /** Night darkening: a black screen overlay that fades in at night. */
    private static float nightDark = 0f;
    /** Post-processing shaders: the normal floor, the horror effect and the lined floor. */
    private static final ResourceLocation JPEG = new ResourceLocation("velbefen",
            "shaders/post/jpeg.json");
    private static final ResourceLocation JPEG_HORROR = new ResourceLocation("velbefen",
            "shaders/post/jpeg_horror.json");
    private static final ResourceLocation JPEG_SAT = new ResourceLocation("velbefen",
            "shaders/post/jpeg_sat.json");
    /** A full floor cycle. The last 3000 ticks are the lined floor. */
    private static final int ANIM_CYCLE = 21000;
    private static final int LINED_START = 18000;
    /** The first 3000 ticks of every cycle get the saturated overlay. */
    private static final int SAT_END = 3000;
    private static int animTicks = 0;
    /** Per-client floor clock, reset whenever client resources reload. */
    public static void resetAnimClock() { animTicks = 0; }
    /**
     * Worked example: with a 21000-tick cycle, ticks 0–2999 are saturated, 3000–17999 are normal
     * and 18000–20999 are lined.
     */
    private static boolean linedFloor() { return (animTicks % ANIM_CYCLE) >= LINED_START; }
    private static boolean satFloor()   { return (animTicks % ANIM_CYCLE) < SAT_END; }
    private static ResourceLocation loadedEffect = null;
    /** GameRenderer's post-effect loader, looked up by reflection once. */
    private static java.lang.reflect.Method LOAD_EFFECT;
    private static final ResourceLocation FACE =
            new ResourceLocation("velbefen", "textures/gui/horror_face.png");
    /** Dying respawns you instantly behind a stuttering "software crash" fake screen. */
    private static int stutterTicks = 0;
    private static boolean respawnSent = false;
    private static boolean indevOptionsForced = false;

    /** Jumpscare: while the player is up high, a face flashes onscreen
     *  with cursed text, then vanishes. Lasts ~10-31s. */
    private static int horrorTicks = 0, horrorLen = 1, untilHorror = 20 * 90 + (int)(Math.random() * 4000);
    private static final String HORROR_CHANT = "YOU FOUND ME";

    public static void init() { MinecraftForge.EVENT_BUS.register(ClientEvents.class); }

    /** Replace the title, pause and world selection screens; skip the death screen. */
    @SubscribeEvent
    public static void onScreenOpening(net.minecraftforge.client.event.ScreenEvent.Opening e) {
        if (e.getNewScreen() instanceof net.minecraft.client.gui.screens.TitleScreen) {
            e.setNewScreen(new GoldMenuScreen());
        } else if (e.getNewScreen() instanceof net.minecraft.client.gui.screens.PauseScreen) {
            // Indev's in-game menu.
            e.setNewScreen(new IndevGameMenuScreen());
        } else if (e.getNewScreen() instanceof net.minecraft.client.gui.screens.worldselection.SelectWorldScreen) {
            e.setNewScreen(new IndevSelectWorldScreen(new GoldMenuScreen()));
        } else if (e.getNewScreen() instanceof net.minecraft.client.gui.screens.DeathScreen) {
            // Instant respawn + the corrupted "fake crash" stutter.
            e.setCanceled(true);
            // 50 ticks is 2.5 s of stutter. Clearing respawnSent lets every death send its own
            // respawn.
            stutterTicks = 50;
            respawnSent = false;
        }
    }

    /** Pre-select Velbefen as the world type when opening world creation. */
    @SubscribeEvent
    public static void onScreenInit(net.minecraftforge.client.event.ScreenEvent.Init.Post e) {
        if (!(e.getScreen() instanceof net.minecraft.client.gui.screens.worldselection.CreateWorldScreen cws)) return;
        // Any failure is swallowed, and the screen keeps its default world type.
        try {
            net.minecraft.client.gui.screens.worldselection.WorldCreationUiState u = cws.m_267748_();
            for (var wt : u.m_267815_()) {
                var tt = wt.f_267398_();
                // Matches by registry id, selects the first match and stops.
                if (tt != null && tt.m_203543_().map(h -> h.m_135782_().toString()
                        .equals("velbefen:golden_flat")).orElse(false)) {
                    u.m_267576_(wt);
                    return;
                }
            }
        } catch (Throwable ignored) {}
    }

    /** Heavily reduced render distance (only when the config toggle is on). */
    @SubscribeEvent
    public static void onFog(ViewportEvent.RenderFog e) {
        if (!VelbeFenConfig.heavyFog) return;
        if (e.getMode() != net.minecraft.client.renderer.FogRenderer.FogMode.FOG_TERRAIN) return;
        int rd = Minecraft.m_91087_().f_91066_.m_193772_();
        // The far plane is capped at rd × 12.8 blocks but never below 24 or above the event's own
        // distance. For example, rd 8 gives 102.4, and rd 1 gives 24.
        float far = Math.min(e.getFarPlaneDistance(), Math.max(24f, rd * FOG_PER_CHUNK));
        e.setFarPlaneDistance(far);
        // Fog starts at a quarter of the far distance, so it thickens over the last three
        // quarters.
        e.setNearPlaneDistance(far * 0.25f);
        e.setCanceled(true); // keep the fog color, apply our own distances
    }

    /** Hide the hunger and XP bars. */
    @SubscribeEvent
    public static void onOverlay(net.minecraftforge.client.event.RenderGuiOverlayEvent.Pre e) {
        ResourceLocation id = e.getOverlay().id();
        if (id.equals(VanillaGuiOverlay.FOOD_LEVEL.id())
                || id.equals(VanillaGuiOverlay.EXPERIENCE_BAR.id())) {
            e.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onTick(TickEvent.ClientTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();

        // Force two video options to their indev-like values once, refreshing what they affect.
        if (!indevOptionsForced && mc.f_91066_ != null) {
            // The flag is set before the checks, so this block runs at most once per client run,
            // even if a later call throws.
            indevOptionsForced = true;
            if (mc.f_91066_.m_232070_().m_231551_()) {
                mc.f_91066_.m_232070_().m_231514_(false);
                if (mc.f_91060_ != null) mc.f_91060_.m_109818_();
            }
            if (mc.f_91066_.m_232119_().m_231551_() > 0) {
                mc.f_91066_.m_232119_().m_231514_(0);
                mc.m_91088_();
            }
        }
        if (!mc.m_91104_()) animTicks++;
        // No sprinting.
        if (mc.f_91074_ != null && mc.f_91074_.m_20142_()) mc.f_91074_.m_6858_(false);

        // Fake-crash death screen: freeze on the corruption, then force the respawn.
        if (stutterTicks > 0) {
            stutterTicks--;
            // The respawn packet is sent once, 20 ticks into the 50-tick stutter. If mc.m_91403_()
            // stays null until the stutter reaches 0, no packet is sent.
            if (stutterTicks <= 30 && !respawnSent && mc.m_91403_() != null) {
                mc.m_91403_().m_104955_(new ServerboundClientCommandPacket(
                        ServerboundClientCommandPacket.Action.PERFORM_RESPAWN));
                respawnSent = true;
            }
        }

        // Clearing loadedEffect forces the shader to load again on the next world join. The night
        // overlay keeps fading out at 5% per tick. Horror timers and colour shifts do not advance
        // without a world.
        if (mc.f_91073_ == null) { loadedEffect = null; nightDark += (0f - nightDark) * 0.05f; return; }

        // --- Night: black overlay fading in around midnight.
        long tod = mc.f_91073_.m_46468_() % 24000L;
        float nightTarget = 0f;
        if (tod >= 12500L && tod <= 23500L) {
            // full dark mid-night: 0.62 alpha at peak
            nightTarget = (float) Math.sin(Math.PI * (tod - 12500L) / 11000.0) * 0.62f;
        }
        // Moves 5% of the remaining gap each tick, so about 45 ticks cover 90% of a change
        // (0.95^45 ≈ 0.10).
        nightDark += (nightTarget - nightDark) * 0.05f;

        // --- Horror: jumpscare face with cursed text, only while up high.
        boolean high = mc.f_91074_ != null && mc.f_91074_.m_20186_() > mc.f_91073_.m_141937_() + 90;
        // The cooldown only counts while no scare runs, and it also counts while mc.m_91104_() is
        // true, since the pause return comes later. At 0 it waits, and the scare starts on the
        // first tick the player is high.
        if (horrorTicks > 0) horrorTicks--;
        else if (untilHorror > 0) untilHorror--;
        else if (high) {
            horrorLen = 200 + RNG.nextInt(420); // 10-31 s
            horrorTicks = horrorLen;
            // The cooldown starts with the scare, so the quiet gap after it ends can be as short
            // as 3600 − 619 = 2981 ticks.
            untilHorror = 20 * 180 + RNG.nextInt(20 * 360); // next scare in 3-9 min
        }
        // Horror shader first, then the lined-floor shader, otherwise the normal one.
        ResourceLocation target = (horrorTicks > 0) ? JPEG_HORROR : (linedFloor() ? JPEG_SAT : JPEG);

        // Load the effect whenever it changed or was cleared; reflection failures are ignored.
        if (mc.f_91063_ != null && !target.equals(loadedEffect)) {
            try {
                if (LOAD_EFFECT == null) LOAD_EFFECT = net.minecraftforge.fml.util.ObfuscationReflectionHelper
                        .findMethod(GameRenderer.class, "m_109128_", ResourceLocation.class);
                LOAD_EFFECT.invoke(mc.f_91063_, target);
            } catch (Throwable ignored) {}
            loadedEffect = target;
        }

        // While mc.m_91104_() is true, the colour shifts and the easing freeze.
        if (mc.m_91104_()) return;
        // Hold times: 50% 40–119 ticks, 30% 120–239, 15% 240–399, 5% 500–899.
        if (--ticksToShift <= 0) {
            float d = RNG.nextFloat();
            if (d < 0.5f)       ticksToShift = 40 + RNG.nextInt(80);
            else if (d < 0.8f)  ticksToShift = 120 + RNG.nextInt(120);
            else if (d < 0.95f) ticksToShift = 240 + RNG.nextInt(160);
            else                ticksToShift = 500 + RNG.nextInt(400);

            float c = RNG.nextFloat();
            if (c < 0.26f)      set(1.00f, 0.96f, 0.83f, 0.35f); // warm golden tinge
            else if (c < 0.42f) set(1.00f, 0.95f, 0.85f, 0.18f); // golden glow hint
            else if (c < 0.74f) set(1.00f, 1.00f, 1.00f, 0.00f); // clear, most common
            else if (c < 0.93f) set(0.10f, 0.06f, 0.02f, 0.45f); // golden shadow
            else                set(0.05f, 0.03f, 0.01f, 0.80f); // deep golden darkness
        }
        // Start of each floor cycle: a faint warm overlay on top.
        if (satFloor()) set(1.00f, 1.00f, 0.97f, 0.10f);
        // Ease towards the target colour each tick instead of snapping
        float lerp = 0.35f;
        // Moves 35% of the gap per tick, so about 99% of a change lands within 11 ticks (0.65^11 ≈
        // 0.009).
        r += (tr - r) * lerp; g += (tg - g) * lerp; b += (tb - b) * lerp; a += (ta - a) * lerp;
    }
    private static void set(float rr, float gg, float bb, float aa) { tr = rr; tg = gg; tb = bb; ta = aa; }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post e) {
        GuiGraphics g2 = e.getGuiGraphics();
        int w = g2.m_280182_(), h = g2.m_280206_();

        // Top-left version label (with FPS if enabled), only in a world and while the GUI is shown.
        Minecraft mcLbl = Minecraft.m_91087_();
        if (mcLbl.f_91073_ != null && !mcLbl.f_91066_.f_92063_) {
            String label = IndevGameMenuScreen.showFps
                    ? "Minecraft Indev (" + mcLbl.m_260875_() + " fps)" : "Minecraft Indev";
            g2.m_280056_(mcLbl.f_91062_, label, 2, 2, 0xFFFFFF, true);
        }
        // Below 0.01 (about 2/255) nothing is drawn. r, g and b stay within 0..1 because every
        // target is in that range and easing only moves between values.
        if (a >= 0.01f) {
            int alpha = Math.min(255, Math.max(0, (int)(a * 255)));
            int col = (alpha << 24) | ((int)(r * 255) << 16) | ((int)(g * 255) << 8) | (int)(b * 255);
            g2.m_280509_(0, 0, w, h, col);
        }
        // Night darkening.
        if (nightDark >= 0.01f) {
            int na = Math.min(255, Math.max(0, (int)(nightDark * 255)));
            g2.m_280509_(0, 0, w, h, na << 24);
        }
        // Jumpscare face + cursed text.
        if (horrorTicks > 0) {
            long t = Minecraft.m_91087_().f_91073_.m_46467_();
            net.minecraft.client.gui.Font font = Minecraft.m_91087_().f_91062_;
            // Fades in over the first 20 ticks and out over the last 20. For example, horrorLen
            // 200 and horrorTicks 190 give 0.5. The fade moves in whole ticks, not by partial
            // tick.
            float fadeIn = Math.min(1f, Math.min(horrorLen - horrorTicks, 20) / 20f);
            float fade = fadeIn * Math.min(1f, horrorTicks / 20f); // quick fade out
            // The face is 84–100% of a fifth of the width. For example, w 400 gives 67–80 px.
            int size = (int)(w * 0.20f * (0.92f + (float) Math.sin(t * 0.25) * 0.08f));
            int fx = w - size - (int)(w * 0.05f), fy = (int)(h * 0.06f);
            com.mojang.blaze3d.systems.RenderSystem.enableBlend();
            g2.m_280246_(1f, 1f, 1f, fade);
            // Height follows the texture's 142:106 ratio, so size 80 gives 107.
            g2.m_280163_(FACE, fx, fy, 0, 0, size, (int)(size * 142f / 106f), size, (int)(size * 142f / 106f));
            // The colour is reset so later GUI draws are not faded.
            g2.m_280246_(1f, 1f, 1f, 1f);
            // occasional harsh red flash
            if (t % 23 < 2) g2.m_280509_(0, 0, w, h, 0x38FF0000);
            // cursed text, jittering
            int tx = 6 + (int)(t % 3), ty = h - 16 + (int)(t % 2);
            g2.m_280056_(font, HORROR_CHANT, tx, ty, 0xFF33FFEE, true);
            // subtle horizontal tear
            for (int i = 0; i < 4; i++) {
                // Four lines move down at 3–6 px per game tick and wrap at the screen height.
                int yy = (int)((t * (3 + i)) % h);
                g2.m_280509_(0, yy, w, yy + 1, 0x50000000);
            }
        }
        // Fake-crash death screen: corruption + blocky tears + dropped frames.
        if (stutterTicks > 0) {
            // The unseeded Random is new each frame, so the corruption pattern changes every
            // frame.
            Random rr = new Random();
            if (rr.nextInt(3) == 0) g2.m_280509_(0, 0, w, h, 0xC8000000);
            for (int i = 0; i < 14; i++) {
                int yy = rr.nextInt(h), th = 1 + rr.nextInt(24);
                int c2 = 0xA0000000 | rr.nextInt(0xFFFFFF);
                g2.m_280509_(0, yy, w, yy + th, c2);
            }
            for (int i = 0; i < 10; i++) {
                int xx = rr.nextInt(w), ww = 2 + rr.nextInt(36);
                g2.m_280509_(xx, 0, xx + ww, h, 0x60000000 | rr.nextInt(0xFFFFFF));
            }
            if (rr.nextInt(5) == 0) g2.m_280509_(0, 0, w, h, 0x50FFFFFF);
        }
    }
}
