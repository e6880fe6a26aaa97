// Stand-in for Minecraft/Forge.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;
    public final int textureWidth, textureHeight;

    private LayerDefinition(MeshDefinition mesh, int w, int h) { this.mesh = mesh; textureWidth = w; textureHeight = h; }

    public static LayerDefinition m_171565_(MeshDefinition mesh, int w, int h) { return new LayerDefinition(mesh, w, h); } // create

    /**
     * The texture size is not passed to the bake, unlike Minecraft's.
     */
    public ModelPart m_171564_() { return mesh.m_171576_().m_171583_(); } // bakeRoot
}
