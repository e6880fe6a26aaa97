// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CreateWorldScreen extends Screen {
    private final Screen lastScreen;
    private final WorldCreationUiState uiState = new WorldCreationUiState();

    private CreateWorldScreen(Screen lastScreen) {
        super(Component.m_237113_("Create New World"));
        this.lastScreen = lastScreen;
    }

    /**
     * This stub opens the screen at once, where the real openFresh first loads data packs and
     * world-gen settings.
     */
    public static void m_232896_(Minecraft minecraft, Screen lastScreen) { minecraft.m_91152_(new CreateWorldScreen(lastScreen)); } // openFresh

    @Override public void m_7379_() { f_96541_.m_91152_(lastScreen); }

    public WorldCreationUiState m_267748_() { return uiState; } // getUiState
}
