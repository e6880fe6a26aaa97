// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer;

import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

public class FogRenderer {
    /** Host: the fog's near and far distance for a render distance in blocks; a cancelled RenderFog gives its own. */
    public static float[] setupFog(FogMode mode, float renderDistance) {
        float far = renderDistance, near = mode == FogMode.FOG_SKY ? 0.0F : renderDistance * 0.9F;
        ViewportEvent.RenderFog e = new ViewportEvent.RenderFog(mode, far, near);
        return MinecraftForge.EVENT_BUS.post(e) ? new float[]{e.getNearPlaneDistance(), e.getFarPlaneDistance()} : new float[]{near, far};
    }

    public enum FogMode { FOG_SKY, FOG_TERRAIN }
}
