// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M f_115290_; // model

    public MobRenderer(EntityRendererProvider.Context ctx, M model, float shadowRadius) {
        super(ctx);
        f_115290_ = model;
        f_114477_ = shadowRadius;
    }

    public M m_7200_() { return f_115290_; } // getModel

    /** render: the model with its texture through the pose, after the renderer's own scale. */
    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) {
        ps.m_85836_();
        // Only the renderer's own scale is applied and the overlay is always none, where Minecraft
        // also turns and flips the model, animates it and draws its layers.
        m_7546_(entity, ps, partialTick);
        f_115290_.m_7695_(ps, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        ps.m_85849_();
        super.m_7392_(entity, yaw, partialTick, ps, buffers, light);
    }

    protected void m_7546_(T entity, PoseStack ps, float partialTick) {} // scale
}
