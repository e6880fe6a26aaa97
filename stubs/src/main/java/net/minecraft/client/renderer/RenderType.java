// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** How a batch is drawn: a named setup with its texture. */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_234338_(ResourceLocation tex) { return new RenderType("entity_translucent_emissive", tex); } // entityTranslucentEmissive

    public static RenderType m_110458_(ResourceLocation tex) { return new RenderType("entity_cutout_no_cull", tex); } // entityCutoutNoCull
}
