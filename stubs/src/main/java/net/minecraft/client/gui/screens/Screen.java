// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen {
    public static final ResourceLocation f_279548_ = new ResourceLocation("textures/gui/options_background.png"); // BACKGROUND_LOCATION
    protected final Component f_96539_; // title
    protected Minecraft f_96541_; // minecraft
    protected Font f_96547_; // font
    public int f_96543_, f_96544_; // width, height
    public final List<Button> renderables = new ArrayList<>();

    protected Screen(Component title) { f_96539_ = title; }

    public Component m_96636_() { return f_96539_; } // getTitle

    /** init: sizes the screen, builds its widgets, then posts ScreenEvent.Init.Post. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        // This stub posts only Init.Post; real Forge first posts a cancellable Init.Pre before
        // building widgets.
        f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height;
        renderables.clear();
        m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    protected void m_7856_() {} // init

    protected void m_232761_() { renderables.clear(); m_7856_(); } // rebuildWidgets

    protected <T extends Button> T m_142416_(T widget) { renderables.add(widget); return widget; } // addRenderableWidget

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float pt) { // render
        for (Button b : renderables) b.m_88315_(g, mouseX, mouseY, pt);
    }

    /** renderBackground: a dark veil over a level, the dirt background elsewhere. */
    public void m_280273_(GuiGraphics g) {
        // This stub fills one flat colour over a level, where the real screen draws a vertical
        // gradient to a darker alpha.
        if (f_96541_.f_91073_ != null) g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); else m_280039_(g);
    }

    public void m_280039_(GuiGraphics g) { // renderDirtBackground
        g.m_280411_(f_279548_, 0, 0, f_96543_, f_96544_, 0, 0, f_96543_, f_96544_, 32, 32);
    }

    public boolean m_6913_() { return true; } // shouldCloseOnEsc

    public boolean m_7043_() { return true; } // isPauseScreen

    public void m_7379_() { f_96541_.m_91152_(null); } // onClose

    public void m_7861_() {} // removed

    /** keyPressed: Escape (256) closes the screen where it may. */
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key != 256 || !m_6913_()) return false;
        m_7379_();
        return true;
    }

    public boolean m_6375_(double mx, double my, int button) { // mouseClicked
        for (Button b : List.copyOf(renderables)) if (b.m_6375_(mx, my, button)) return true;
        return false;
    }
}
