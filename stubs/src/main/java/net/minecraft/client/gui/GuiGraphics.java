// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

/** Records what is drawn, so a run can read the screen; text goes glyph by glyph into {@link #glyphs}. */
public class GuiGraphics {
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private float alpha = 1.0F;
    public final BufferBuilder glyphs = new BufferBuilder();
    public final List<Draw> drawn = new ArrayList<>();

    public GuiGraphics(Minecraft minecraft) { this.minecraft = minecraft; }

    public record Draw(String kind, String what, int x, int y, int w, int h, int color, float alpha) {}

    public void record(String kind, String what, int x, int y, int w, int h, int color) { drawn.add(new Draw(kind, what, x, y, w, h, color, alpha)); }

    public int m_280182_() { return minecraft.guiWidth; } // guiWidth

    public int m_280206_() { return minecraft.guiHeight; } // guiHeight

    public PoseStack m_280168_() { return pose; } // pose

    /**
     * This stub keeps only the alpha, which later recorded draws carry; the real setColor sets the
     * shader colour from all four parts.
     */
    public void m_280246_(float r, float g, float b, float a) { alpha = a; } // setColor

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { record("fill", null, x1, y1, x2 - x1, y2 - y1, color); } // fill

    /**
     * This stub ignores the shadow flag and draws no shadow glyphs, unlike the real drawString.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { // drawString
        record("text", text, x, y, font.m_92895_(text), font.f_92710_, color);
        return font.drawInBatch(text, x, y, color, pose.m_85850_().m_252922_(), glyphs, 0xF000F0);
    }

    public void m_280137_(Font font, String text, int centerX, int y, int color) { // drawCenteredString
        m_280056_(font, text, centerX - font.m_92895_(text) / 2, y, color, true);
    }

    /**
     * This stub records only the texture and rectangle and ignores u, v and texture size, where
     * the real blit draws that part of the texture.
     */
    public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) { // blit
        record("blit", tex.toString(), x, y, w, h, -1);
    }

    public void m_280411_(ResourceLocation tex, int x, int y, int w, int h, float u, float v, int uW, int vH, int texW, int texH) { // blit
        record("blit", tex.toString(), x, y, w, h, -1);
    }
}
