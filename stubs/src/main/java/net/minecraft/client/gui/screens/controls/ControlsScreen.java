// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens.controls;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ControlsScreen extends Screen {
    private final Screen lastScreen;

    public ControlsScreen(Screen lastScreen, Options options) { super(Component.m_237113_("Controls")); this.lastScreen = lastScreen; }

    /**
     * This stub returns to the last screen without saving options, which the real screen saves
     * when removed.
     */
    @Override public void m_7379_() { f_96541_.m_91152_(lastScreen); }
}
