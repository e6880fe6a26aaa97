// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    public OptionsScreen(Screen lastScreen, Options options) { super(Component.m_237113_("Options")); }
}
