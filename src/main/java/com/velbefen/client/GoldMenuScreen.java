package com.velbefen.client;

import com.mojang.math.Axis;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Indev-style title menu: the dirt-screen menu with the Minecraft logo as a
 * flat banner above the buttons, the "Terre trial!" label gently pulsing on
 * top, and the version + copyright lines at the bottom.
 */
public class GoldMenuScreen extends Screen {
    private static final ResourceLocation MCLOGO =
            new ResourceLocation("velbefen", "textures/gui/mclogo_hd.png");
    private static final int LOGO_W = 723, LOGO_H = 118; // aspect kept exactly

    public GoldMenuScreen() {
        super(Component.m_237113_("Minecraft"));
    }

    @Override
    protected void m_7856_() {
        int cx = this.f_96543_ / 2;
        // 4 buttons: normal cadence (24 spacing), bottom one lowered 12 extra
        int y = this.f_96544_ / 4 + 48;
        int spacing = 24;
        this.m_142416_(Button.m_253074_(Component.m_237113_("Generate new level..."),
                b -> CreateWorldScreen.m_232896_(this.f_96541_, this)).m_252987_(cx - 100, y, 200, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("Load level.."),
                b -> this.f_96541_.m_91152_(new IndevSelectWorldScreen(this))).m_252987_(cx - 100, y + spacing, 200, 20).m_253136_());
        Button tut = Button.m_253074_(Component.m_237113_("Play tutorial level"), b -> {})
                .m_252987_(cx - 100, y + spacing * 2, 200, 20).m_253136_();
        tut.f_93623_ = false; // looks real, does nothing
        this.m_142416_(tut);
        this.m_142416_(Button.m_253074_(Component.m_237113_("Options..."),
                b -> this.f_96541_.m_91152_(new OptionsScreen(this, this.f_96541_.f_91066_)))
                .m_252987_(cx - 100, y + spacing * 3 + 12, 200, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Dirt background.
        this.m_280039_(g);

        // The logo banner, proportions exactly preserved
        int logoW = (int)(this.f_96543_ * 0.55f);
        // Height follows the 723:118 ratio. For example, width 427 gives logoW 234 and logoH 38,
        // after integer truncation.
        int logoH = logoW * LOGO_H / LOGO_W;
        int logoX = this.f_96543_ / 2 - logoW / 2;
        // Draws the full 723×118 source into the scaled rectangle.
        g.m_280411_(MCLOGO, logoX, 26, logoW, logoH, 0, 0, LOGO_W, LOGO_H, LOGO_W, LOGO_H);

        // "Terre trial!", pulsing, sitting on top of the logo
        String splash = "Terre trial!";
        // Must stay paired with the pop below, or the rotation and scale carry into the buttons
        // and labels.
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(this.f_96543_ / 2.0f + 90.0f, 70.0f, 0.0f);
        g.m_280168_().m_252781_(Axis.f_252403_.m_252977_(-20.0f));
        // |sin| repeats every 500 ms, so the scale dips from 1.8 to 1.7 twice per second.
        float splashScale = 1.8f - Math.abs((float) Math.sin((Util.m_137550_() % 1000L) / 1000.0f * ((float) Math.PI * 2.0f)) * 0.1f);
        // Wider text gets a smaller scale. For example, a width of 60 gives 1.8 × 100 / 92 ≈ 1.96.
        splashScale = splashScale * 100.0f / (this.f_96547_.m_92895_(splash) + 32);
        g.m_280168_().m_85841_(splashScale, splashScale, splashScale);
        g.m_280137_(this.f_96547_, splash, 0, -8, 0xFFFF00);
        g.m_280168_().m_85849_();

        // The buttons draw over the logo and splash. The bottom labels draw last, on top.
        super.m_88315_(g, mouseX, mouseY, partialTick);

        // bottom-left: version
        g.m_280056_(this.f_96547_, "Minecraft Indev v0.31", 2, this.f_96544_ - 10, 0xFFFFFF, true);
        // bottom-right: the original copyright notice, white text
        String cr = "Copyright Mojang AB. Do not distribute!";
        g.m_280056_(this.f_96547_, cr, this.f_96543_ - this.f_96547_.m_92895_(cr) - 2, this.f_96544_ - 10, 0xFFFFFF, true);
    }

    @Override
    public boolean m_6913_() { return false; } // Escape does not close the menu
}
