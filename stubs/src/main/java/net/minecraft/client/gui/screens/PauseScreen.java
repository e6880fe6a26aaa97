// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    /**
     * This stub always titles the screen Game Menu; the real one shows Game Paused without the
     * menu.
     */
    public PauseScreen(boolean showPauseMenu) { super(Component.m_237113_("Game Menu")); }
}
