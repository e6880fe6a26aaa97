// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    public int f_93620_, f_93621_; // x, y
    protected int f_93618_, f_93619_; // width, height
    public boolean f_93623_ = true; // active
    public boolean f_93624_ = true; // visible
    private final Component message;
    protected final OnPress f_93717_; // onPress

    protected Button(Component message, OnPress onPress) { this.message = message; f_93717_ = onPress; }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); } // builder

    public Component m_6035_() { return message; } // getMessage

    public void m_5691_() { f_93717_.m_93750_(this); } // onPress

    /** render: the button's label, greyed when inactive. */
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float pt) {
        if (!f_93624_) return;
        g.record("button", message.getString(), f_93620_, f_93621_, f_93618_, f_93619_, f_93623_ ? 0xFFFFFF : 0xA0A0A0);
        g.m_280137_(Minecraft.m_91087_().f_91062_, message.getString(), f_93620_ + f_93618_ / 2, f_93621_ + (f_93619_ - 8) / 2, f_93623_ ? 0xFFFFFF : 0xA0A0A0);
    }

    /** mouseClicked: an active, visible button under the mouse is pressed. */
    public boolean m_6375_(double mx, double my, int button) {
        // This stub presses the button on any mouse button and plays no sound; the real widget
        // takes only the left button and plays a click.
        if (!f_93623_ || !f_93624_ || mx < f_93620_ || my < f_93621_ || mx >= f_93620_ + f_93618_ || my >= f_93621_ + f_93619_) return false;
        m_5691_();
        return true;
    }

    @FunctionalInterface
    public interface OnPress {
        void m_93750_(Button button); // onPress
    }

    public static class Builder {
        private final Button button;

        Builder(Button button) { this.button = button; }

        public Builder m_252987_(int x, int y, int w, int h) { // bounds
            button.f_93620_ = x; button.f_93621_ = y; button.f_93618_ = w; button.f_93619_ = h;
            return this;
        }

        /**
         * In this stub, unset bounds leave a 0 by 0 button at 0,0, where the real builder defaults
         * to 150 by 20.
         */
        public Button m_253136_() { return button; } // build
    }
}
