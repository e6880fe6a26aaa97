// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer;

public class LevelRenderer {
    /** How often every chunk was sent to be rebuilt. */
    public int allChanged;

    public void m_109818_() { allChanged++; } // allChanged
}
