// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.font.glyphs.BakedGlyph;
import net.minecraftforge.fml.loading.MixinHooks;

/** A fixed-width font: each glyph is 6 wide and 9 high, drawn as one quad. */
public class Font {
    public final int f_92710_ = 9; // lineHeight
    private final BakedGlyph glyph = new BakedGlyph(0.0F, 5.0F, 0.0F, 8.0F);

    public int m_92895_(String text) { return text.length() * 6; } // width

    /** Host: draws the text glyph by glyph through the matrix; returns the x after the last glyph. */
    public int drawInBatch(String text, float x, float y, int color, Matrix4f matrix, VertexConsumer vc, int light) {
        float r = (color >> 16 & 255) / 255F, g = (color >> 8 & 255) / 255F, b = (color & 255) / 255F;
        float a = (color >>> 24) == 0 ? 1.0F : (color >>> 24) / 255F;
        for (char c : text.toCharArray()) {
            if (c != ' ') m_253238_(glyph, false, false, 0.0F, x, y, matrix, vc, r, g, b, a, light);
            x += 6;
        }
        return (int) x;
    }

    /** renderChar: the glyph writes its quad; mixins inject at HEAD and RETURN. */
    private void m_253238_(BakedGlyph g, boolean bold, boolean italic, float boldOffset, float x, float y, Matrix4f m,
                           VertexConsumer vc, float r, float gC, float b, float a, int light) {
        MixinHooks.inject(this, "m_253238_", "HEAD", g, bold, italic, boldOffset, x, y, m, vc, r, gC, b, a, light);
        g.m_5626_(italic, x, y, m, vc, r, gC, b, a, light);
        MixinHooks.inject(this, "m_253238_", "RETURN", g, bold, italic, boldOffset, x, y, m, vc, r, gC, b, a, light);
    }
}
