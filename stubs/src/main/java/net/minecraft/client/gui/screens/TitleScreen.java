// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() { super(Component.m_237113_("Title screen")); }

    /**
     * In this stub, Escape still closes the screen, because m_6913_ is not overridden; the real
     * title screen never closes on Escape.
     */
    @Override public boolean m_7043_() { return false; }
}
