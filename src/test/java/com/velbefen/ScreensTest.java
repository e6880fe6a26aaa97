/*
 * Exercises the mod's replacement screens: the gold title menu, the indev game menu, the world
 * list, world creation and death handling. Each test starts from a reset client with no screen
 * open. Buttons are found by label among the current screen's renderables and clicked one pixel
 * inside their top-left corner, so labels act as the test's handle on state: a toggle is confirmed
 * by its new label appearing.
 */
package com.velbefen;

import static org.junit.jupiter.api.Assertions.*;
import com.velbefen.client.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics.Draw;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.controls.ControlsScreen;
import net.minecraft.client.gui.screens.worldselection.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.game.ServerboundClientCommandPacket;
import net.minecraft.sounds.SoundSource;
import org.junit.jupiter.api.*;
import static net.minecraft.network.protocol.game.ServerboundClientCommandPacket.Action.PERFORM_RESPAWN;

class ScreensTest {
    final Minecraft mc = TestGame.client();
    @BeforeEach void reset() { mc.m_91399_(); mc.m_91152_(null); }
    Button find(String l) { return mc.f_91080_.renderables.stream().filter(b -> b.m_6035_().getString().equals(l)).findFirst().orElse(null); }
    /**
     * Fails with the label as message when no button has it.
     */
    void click(String l) { Button b = find(l); assertNotNull(b, l); mc.f_91080_.m_6375_(b.f_93620_ + 1, b.f_93621_ + 1, 0); }
    /**
     * Asserts the requested screen was replaced by the mod's class c.
     */
    void open(Screen s, Class<?> c) { mc.m_91152_(s); assertInstanceOf(c, mc.f_91080_); }
    void pause() { open(new PauseScreen(true), IndevGameMenuScreen.class); }
    void title() { open(new TitleScreen(), GoldMenuScreen.class); }
    void go(String l, Class<?> c) { click(l); assertInstanceOf(c, mc.f_91080_); }
    void toggle(String l, String to) { click(l); assertNotNull(find(to), to); }
    @Test void titleMenu() {
        title();
        List<Draw> d = mc.render().drawn;
        int w = 427, h = mc.guiHeight;
        String cr = "Copyright Mojang AB. Do not distribute!";
        for (Draw e : List.of(new Draw("blit", Screen.f_279548_.toString(), 0, 0, w, h, -1, 1),
                new Draw("blit", "velbefen:textures/gui/mclogo_hd.png", 96, 26, 234, 38, -1, 1),
                new Draw("button", "Play tutorial level", 113, h / 4 + 96, 200, 20, 0xA0A0A0, 1),
                new Draw("text", "Minecraft Indev v0.31", 2, h - 10, 126, 9, 0xFFFFFF, 1),
                new Draw("text", cr, w - cr.length() * 6 - 2, h - 10, cr.length() * 6, 9, 0xFFFFFF, 1)))
            assertTrue(d.contains(e), e::toString);
        assertTrue(d.stream().anyMatch(e -> "Terre trial!".equals(e.what())));
        Screen m = mc.f_91080_;
        // Escape (key 256) is not handled and the tutorial button does nothing; the title screen
        // stays.
        assertFalse(m.m_7933_(256, 0, 0));
        click("Play tutorial level");
        assertSame(m, mc.f_91080_);
        go("Generate new level...", CreateWorldScreen.class);
        title();
        go("Load level..", IndevSelectWorldScreen.class);
        title();
        go("Options...", OptionsScreen.class);
    }
    @Test void gameMenu() {
        ClientLevel lvl = new ClientLevel();
        mc.joinLevel(lvl);
        var o = mc.f_91066_;
        pause();
        assertTrue(mc.f_91080_.m_7043_());
        toggle("Music: ON", "Music: OFF");
        toggle("Sound: ON", "Sound: OFF");
        toggle("Invert mouse: OFF", "Invert mouse: ON");
        toggle("Show FPS: OFF", "Show FPS: ON");
        toggle("View bobbing: ON", "View bobbing: OFF");
        // Turning the limit on sets the framerate option to 40 and turning it off sets it to 260.
        toggle("Limit framerate: OFF", "Limit framerate: ON");
        assertEquals(40, o.m_232035_().m_231551_());
        toggle("Limit framerate: ON", "Limit framerate: OFF");
        // Music and master volume are 0, the two toggled options are true, FPS display is on,
        // bobbing is off and the limit is back to 260.
        assertEquals(List.of(0f, 0f, true, true, false, 260), List.of(o.m_92147_(SoundSource.MUSIC), o.m_92147_(SoundSource.MASTER),
                o.m_231820_().m_231551_(), IndevGameMenuScreen.showFps, o.m_231830_().m_231551_(), o.m_232035_().m_231551_()));
        String rd = "Render distance: ";
        toggle(rd + "FAR", rd + "NORMAL");
        // Moving from FAR to NORMAL sets render distance 8.
        assertEquals(8, o.m_231984_().m_231551_());
        o.m_231984_().m_231514_(6);
        // A value of 6 reopens labelled NORMAL, so the cycle continues from there.
        pause();
        String[] cyc = {"NORMAL", "SHORT", "TINY", "FAR"};
        // NORMAL to SHORT sets 4, SHORT to TINY sets 2, TINY to FAR sets 16.
        int[] ch = {4, 2, 16};
        for (int i = 0; i < 3; i++) {
            toggle(rd + cyc[i], rd + cyc[i + 1]);
            assertEquals(ch[i], o.m_231984_().m_231551_());
        }
        go("Controls...", ControlsScreen.class);
        pause();
        click("Done");
        assertNull(mc.f_91080_);
        assertTrue(mc.f_91067_.m_91600_());
        // Reading the options back from the game folder proves the menu's changes were saved to
        // disk.
        var saved = new Options(TestGame.dir);
        assertEquals(List.of(0.0, true, false, 260, 16), List.of(saved.m_246669_(SoundSource.MUSIC).m_231551_(),
                saved.m_231820_().m_231551_(), saved.m_231830_().m_231551_(), saved.m_232035_().m_231551_(), saved.m_231984_().m_231551_()));
        pause();
        // Save and quit returns to the gold title menu, clears the level and disconnects it.
        go("Save and quit..", GoldMenuScreen.class);
        assertNull(mc.f_91073_);
        assertTrue(lvl.disconnected);
    }
    @Test void worldList() throws Exception {
        Path saves = TestGame.dir.resolve("saves");
        // Only folders holding a region directory appear; they are created out of order to check
        // sorting.
        for (String n : List.of("c", "a", "b")) Files.createDirectories(saves.resolve(n).resolve("region"));
        Runnable sel = () -> open(new SelectWorldScreen(null), IndevSelectWorldScreen.class);
        sel.run();
        // Worlds are listed sorted, then padded with "- empty -" slots to five, then the two
        // action buttons.
        assertEquals(List.of("a", "b", "c", "- empty -", "- empty -", "Delete world...", "Cancel"),
                mc.f_91080_.renderables.stream().map(b -> b.m_6035_().getString()).toList());
        go("Cancel", GoldMenuScreen.class);
        sel.run();
        // An empty slot opens world creation.
        go("- empty -", CreateWorldScreen.class);
        sel.run();
        Screen s = mc.f_91080_;
        click("Delete world...");
        // In delete mode an empty slot does nothing and the screen stays.
        click("- empty -");
        assertSame(s, mc.f_91080_);
        click("b");
        // Clicking b deletes its folder and leaves a; c then moves up into the second slot.
        assertFalse(Files.exists(saves.resolve("b")));
        assertTrue(Files.exists(saves.resolve("a")));
        assertEquals("c", mc.f_91080_.renderables.get(1).m_6035_().getString());
        click("a");
        // Delete mode covers only one click: a is opened, not deleted.
        assertEquals("a", mc.m_231466_().openedLevel);
    }
    @Test void createWorldPreset() {
        CreateWorldScreen.m_232896_(mc, null);
        var u = ((CreateWorldScreen) mc.f_91080_).m_267748_();
        assertEquals("minecraft:normal", u.m_267815_().get(0).f_267398_().m_203543_().get().m_135782_().toString());
        // The first preset in the list stays minecraft:normal, while the preset selected is the
        // mod's golden_flat.
        assertEquals("velbefen:golden_flat", u.m_267554_().f_267398_().m_203543_().get().m_135782_().toString());
    }
    @Test void deathRespawns() {
        mc.joinLevel(new ClientLevel());
        for (int n = 1; n <= 2; n++) {
            mc.m_91152_(new DeathScreen(null, false));
            // The death screen is never shown; it is replaced by nothing.
            assertNull(mc.f_91080_);
            for (int t = 1; t <= 50; t++) {
                mc.tick();
                // Exactly one respawn command is sent per death, on tick 20 after it, so the total
                // reaches n after the second death.
                long c = mc.m_91403_().sent.stream().filter(p -> p instanceof ServerboundClientCommandPacket q
                        && q.getAction() == PERFORM_RESPAWN).count();
                assertEquals(n - 1 + (t >= 20 ? 1 : 0), c, n + ":" + t);
            }
        }
    }
}
