// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class DeathScreen extends Screen {
    /**
     * This stub ignores the cause and hardcore; the real title reads Game Over! in hardcore.
     */
    public DeathScreen(Component causeOfDeath, boolean hardcore) { super(Component.m_237113_("You Died!")); }

    @Override public boolean m_6913_() { return false; }
}
