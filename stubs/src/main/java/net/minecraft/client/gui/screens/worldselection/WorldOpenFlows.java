// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.storage.LevelStorageSource;

/** Opens a saved world: the game's server is not here, so the client joins an empty level of that name. */
public class WorldOpenFlows {
    private final Minecraft minecraft;
    private final LevelStorageSource levelSource;
    public String openedLevel;

    public WorldOpenFlows(Minecraft minecraft, LevelStorageSource levelSource) { this.minecraft = minecraft; this.levelSource = levelSource; }

    public void m_233133_(Screen lastScreen, String levelId) { // loadLevel
        openedLevel = levelId;
        minecraft.joinLevel(new ClientLevel());
        minecraft.m_91152_(null);
    }
}
