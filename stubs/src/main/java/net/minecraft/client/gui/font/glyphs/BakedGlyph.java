// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.font.glyphs;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class BakedGlyph {
    private final float left, right, up, down;

    public BakedGlyph(float left, float right, float up, float down) { this.left = left; this.right = right; this.up = up; this.down = down; }

    /** render: one quad through the matrix, slanted when italic. */
    public void m_5626_(boolean italic, float x, float y, Matrix4f m, VertexConsumer vc, float r, float g, float b, float a, int light) {
        float slantUp = italic ? 1.0F - 0.25F * up : 0.0F, slantDown = italic ? 1.0F - 0.25F * down : 0.0F;
        float[][] corners = {{left + slantUp, up}, {left + slantDown, down}, {right + slantDown, down}, {right + slantUp, up}};
        // This stub gives each corner texture coordinates 0,0, where the real glyph maps its
        // corners into the font atlas.
        for (float[] c : corners)
            vc.m_252986_(m, x + c[0], y + c[1], 0.0F).m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255))
                    .m_7421_(0, 0).m_85969_(light).m_5752_();
    }
}
