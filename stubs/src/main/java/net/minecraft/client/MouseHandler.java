// Stand-in for Minecraft/Forge.
package net.minecraft.client;

public class MouseHandler {
    private boolean mouseGrabbed;

    /**
     * This stub only sets a flag; the real one also captures and hides the cursor.
     */
    public void m_91601_() { mouseGrabbed = true; } // grabMouse

    public void m_91602_() { mouseGrabbed = false; } // releaseMouse

    public boolean m_91600_() { return mouseGrabbed; } // isMouseGrabbed
}
