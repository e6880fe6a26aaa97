// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public abstract class DimensionSpecialEffects {
    /** Host: the effects registered for each dimension type. */
    public static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>();
    private final float cloudLevel;

    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
        // Only the cloud level is kept; Minecraft also stores the other four arguments for its
        // getters.
        this.cloudLevel = cloudLevel;
    }

    public float m_108871_() { return cloudLevel; } // getCloudHeight

    public abstract Vec3 m_5927_(Vec3 fogColor, float brightness); // getBrightnessDependentFogColor

    public abstract boolean m_5781_(int x, int y); // isFoggyAt

    public enum SkyType { NONE, NORMAL, END }
}
