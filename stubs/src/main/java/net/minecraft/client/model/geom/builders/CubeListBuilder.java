// Stand-in for Minecraft/Forge.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

/** Boxes in model pixels, each as its grown min and max corner. */
public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); } // create

    public CubeListBuilder m_171514_(int u, int v) { return this; } // texOffs

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation def) { // addBox
        float g = def.grow;
        cubes.add(new float[]{x - g, y - g, z - g, x + w + g, y + h + g, z + d + g});
        return this;
    }
}
