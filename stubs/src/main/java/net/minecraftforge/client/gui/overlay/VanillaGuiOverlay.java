// Stand-in for Minecraft/Forge.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/** The HUD's parts, in drawing order. */
public enum VanillaGuiOverlay {
    VIGNETTE, HOTBAR, CROSSHAIR, BOSS_EVENT_PROGRESS, PLAYER_HEALTH, ARMOR_LEVEL, FOOD_LEVEL, AIR_LEVEL, EXPERIENCE_BAR, ITEM_NAME, CHAT_PANEL;

    public ResourceLocation id() { return new ResourceLocation("minecraft", name().toLowerCase()); }

    /**
     * Fresh record per call, unlike Forge's shared instance.
     */
    public NamedGuiOverlay type() { return new NamedGuiOverlay(id()); }
}
