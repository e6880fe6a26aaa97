/*
 * Shows an options menu of eight toggle buttons, two per row via addSmall, then full-width
 * Controls and Done buttons placed below however many rows were used. Each label is built from the
 * option's current value when m_7856_ runs, and each handler changes that value and then calls
 * m_232761_. showFps is static, so it keeps its value across screen instances.
 */
package com.velbefen.client;

import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.controls.ControlsScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;

public class IndevGameMenuScreen extends Screen {
    /**
     * Index i here names the chunk count at index i of DIST_CHUNKS, so both arrays must keep the
     * same length and order.
     */
    private static final String[] DIST = {"FAR", "NORMAL", "SHORT", "TINY"};
    private static final int[] DIST_CHUNKS = {16, 8, 4, 2};
    public static boolean showFps = false;

    public IndevGameMenuScreen() {
        super(Component.m_237113_("Options"));
    }

    private String onOff(boolean b) { return b ? "ON" : "OFF"; }

    // Picks the preset closest to the current render distance
    private int distIndex() {
        Options o = f_96541_.f_91066_;
        int idx = 0;
        int cur = o.m_231984_().m_231551_();
        for (int i = 0; i < DIST_CHUNKS.length; i++) {
            // Strict < keeps the earlier preset on a tie: at 6 chunks, 8 and 4 are both 2 away, so
            // idx stays 1 (NORMAL).
            if (Math.abs(DIST_CHUNKS[i] - cur) < Math.abs(DIST_CHUNKS[idx] - cur)) idx = i;
        }
        return idx;
    }

    @Override
    protected void m_7856_() {
        Options opts = f_96541_.f_91066_;
        int cx = this.f_96543_ / 2;
        int y = this.f_96544_ / 6 + 12;
        int row = 0;
        // Any volume above 0 reads ON, and a click writes 0.0 or 1.0, so a level of 0.5 shows ON
        // and the first click mutes it.
        addSmall(cx, y, row++, "Music: " + onOff(opts.m_92147_(SoundSource.MUSIC) > 0), b -> {
            double v = opts.m_92147_(SoundSource.MUSIC) > 0 ? 0.0 : 1.0;
            opts.m_246669_(SoundSource.MUSIC).m_231514_(v);
            m_232761_();
        });
        addSmall(cx, y, row++, "Sound: " + onOff(opts.m_92147_(SoundSource.MASTER) > 0), b -> {
            double v = opts.m_92147_(SoundSource.MASTER) > 0 ? 0.0 : 1.0;
            opts.m_246669_(SoundSource.MASTER).m_231514_(v);
            m_232761_();
        });
        addSmall(cx, y, row++, "Invert mouse: " + onOff(opts.m_231820_().m_231551_()), b -> {
            opts.m_231820_().m_231514_(!opts.m_231820_().m_231551_());
            m_232761_();
        });
        addSmall(cx, y, row++, "Show FPS: " + onOff(showFps), b -> {
            showFps = !showFps;
            m_232761_();
        });
        addSmall(cx, y, row++, "Render distance: " + DIST[distIndex()], b -> {
            // Steps from the nearest preset and wraps from TINY back to FAR; at 6 chunks the index
            // is 1, so a click writes 4.
            int next = (distIndex() + 1) % DIST.length;
            opts.m_231984_().m_231514_(DIST_CHUNKS[next]);
            m_232761_();
        });
        addSmall(cx, y, row++, "View bobbing: " + onOff(opts.m_231830_().m_231551_()), b -> {
            opts.m_231830_().m_231514_(!opts.m_231830_().m_231551_());
            m_232761_();
        });
        // ON means a cap of 40 or less; a click writes 260 when ON and 40 when OFF.
        addSmall(cx, y, row++, "Limit framerate: " + onOff(opts.m_232035_().m_231551_() <= 40), b -> {
            opts.m_232035_().m_231514_(opts.m_232035_().m_231551_() <= 40 ? 260 : 40);
            m_232761_();
        });
        addSmall(cx, y, row++, "Save and quit..", b -> {
            if (f_96541_.f_91073_ != null) f_96541_.f_91073_.m_7462_();
            f_96541_.m_91399_();
            f_96541_.m_91152_(new GoldMenuScreen());
        });
        // Rounds up so an odd count still gets a row: 8 toggles give 4 rows, and 7 would also give
        // 4.
        int rows = (row + 1) / 2;
        this.m_142416_(Button.m_253074_(Component.m_237113_("Controls..."),
                b -> f_96541_.m_91152_(new ControlsScreen(this, opts)))
                .m_252987_(cx - 100, y + rows * 24 + 12, 200, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"),
                b -> { f_96541_.m_91152_(null); f_96541_.f_91067_.m_91601_(); })
                .m_252987_(cx - 100, y + rows * 24 + 36, 200, 20).m_253136_());
    }

    // Lays out buttons in two columns of 150px
    private void addSmall(int cx, int y, int row, String label, Button.OnPress press) {
        // Even rows go left and odd rows go right: row 5 gives col 1 and r 2, so x = cx + 5 and y
        // + 48. The columns leave a 10 px gap centred on cx.
        int col = row % 2, r = row / 2;
        this.m_142416_(Button.m_253074_(Component.m_237113_(label), press)
                .m_252987_(cx - 155 + col * 160, y + r * 24, 150, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(g);
        g.m_280137_(this.f_96547_, this.f_96539_.getString(), this.f_96543_ / 2, this.f_96544_ / 6 - 12, 0xFFFFFF);
        super.m_88315_(g, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() { return true; }

    // Leaving the menu, by any button or Escape, writes the changed options to disk
    @Override
    public void m_7861_() { f_96541_.f_91066_.m_92169_(); }
}
