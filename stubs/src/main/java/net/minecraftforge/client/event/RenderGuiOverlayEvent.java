// Stand-in for Minecraft/Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    private final GuiGraphics guiGraphics;
    private final NamedGuiOverlay overlay;

    protected RenderGuiOverlayEvent(GuiGraphics g, NamedGuiOverlay overlay) { guiGraphics = g; this.overlay = overlay; }

    public GuiGraphics getGuiGraphics() { return guiGraphics; }

    public NamedGuiOverlay getOverlay() { return overlay; }

    /** Cancelling it keeps the overlay from being drawn. */
    public static class Pre extends RenderGuiOverlayEvent {
        public Pre(GuiGraphics g, NamedGuiOverlay overlay) { super(g, overlay); }
    }
}
