// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    private final Screen lastScreen;

    public OptionsScreen(Screen lastScreen, Options options) { super(Component.m_237113_("Options")); this.lastScreen = lastScreen; }

    /**
     * In this stub, leaving saves no options, while the real screen saves them when removed.
     */
    @Override public void m_7379_() { f_96541_.m_91152_(lastScreen); }
}
