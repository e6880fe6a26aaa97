/*
 * Each frame m_7392_ pushes the pose, rotates it by f_114476_.m_253208_(), scales by a time-based
 * pulse, emits four vertices through quad into the RT buffer, pops the pose and then calls super.
 */
package com.velbefen.client;

import com.velbefen.entity.Orb;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

/** Draws a pulsing, billboarded, fullbright quad with the orb texture. */
public class OrbRenderer extends EntityRenderer<Orb> {
    private static final ResourceLocation TEX = new ResourceLocation("velbefen", "textures/entity/orb.png");
    private static final RenderType RT = RenderType.m_234338_(TEX);

    public OrbRenderer(EntityRendererProvider.Context ctx) { super(ctx); }

    @Override
    public void m_7392_(Orb e, float yaw, float pt, PoseStack ps, MultiBufferSource buf, int light) {
        ps.m_85836_();
        // gentle pulse
        float pulse = 1.10F + (float) Math.sin((e.f_19797_ + pt) * 0.12F) * 0.12F;
        ps.m_252781_(this.f_114476_.m_253208_());
        // Scale swings between 0.98 and 1.22 over about 52 ticks; adding pt keeps it smooth
        // between ticks.
        ps.m_85841_(pulse, pulse, pulse);

        VertexConsumer vc = buf.m_6299_(RT);
        Matrix4f m = ps.m_85850_().m_252922_();
        int full = 0xF000F0; // fullbright: it glows
        // Corners run counter-clockwise from bottom-left around a 1-by-1 square centred on the
        // origin, with v = 1 at the bottom so the texture stands upright.
        quad(vc, m, -0.5F, -0.5F, 0, 1, full);
        quad(vc, m,  0.5F, -0.5F, 1, 1, full);
        quad(vc, m,  0.5F,  0.5F, 1, 0, full);
        quad(vc, m, -0.5F,  0.5F, 0, 0, full);
        // Matches the push at the start, so the rotation and scale don't carry into super or later
        // renderers.
        ps.m_85849_();
        super.m_7392_(e, yaw, pt, ps, buf, light);
    }

    /**
     * Emits one vertex, not a whole quad: white at full alpha, the default overlay and a normal
     * along +z.
     */
    private static void quad(VertexConsumer vc, Matrix4f m, float x, float y, float u, float v, int light) {
        vc.m_252986_(m, x, y, 0).m_6122_(255, 255, 255, 255).m_7421_(u, v)
          .m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_5601_(0, 0, 1).m_5752_();
    }

    @Override
    public ResourceLocation m_5478_(Orb e) { return TEX; }
}
