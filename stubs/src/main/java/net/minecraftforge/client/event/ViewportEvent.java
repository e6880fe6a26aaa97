// Stand-in for Minecraft/Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.FogRenderer;
import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent extends Event {
    /** Cancelling it applies the event's own near and far distances. */
    public static class RenderFog extends ViewportEvent {
        private final FogRenderer.FogMode mode;
        private float farPlaneDistance, nearPlaneDistance;

        public RenderFog(FogRenderer.FogMode mode, float farPlaneDistance, float nearPlaneDistance) {
            this.mode = mode; this.farPlaneDistance = farPlaneDistance; this.nearPlaneDistance = nearPlaneDistance;
        }

        public FogRenderer.FogMode getMode() { return mode; }

        public float getFarPlaneDistance() { return farPlaneDistance; }

        public float getNearPlaneDistance() { return nearPlaneDistance; }

        public void setFarPlaneDistance(float d) { farPlaneDistance = d; }

        public void setNearPlaneDistance(float d) { nearPlaneDistance = d; }
    }
}
