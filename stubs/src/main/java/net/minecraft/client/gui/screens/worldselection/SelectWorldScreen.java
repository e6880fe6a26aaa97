// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SelectWorldScreen extends Screen {
    /**
     * This stub drops lastScreen, so closing leaves no screen; the real one returns to it.
     */
    public SelectWorldScreen(Screen lastScreen) { super(Component.m_237113_("Select World")); }
}
