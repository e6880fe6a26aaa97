// Stand-in for Minecraft/Forge.
package com.mojang.blaze3d.systems;

/**
 * Real RenderSystem defers to GL.
 */
public class RenderSystem {
    public static boolean blend;

    /**
     * This stub only sets the flag, while the real enableBlend also switches on OpenGL blending.
     */
    public static void enableBlend() { blend = true; }
}
