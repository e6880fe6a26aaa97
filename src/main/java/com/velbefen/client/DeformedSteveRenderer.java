package com.velbefen.client;

import com.velbefen.entity.DeformedSteve;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/** Renders a Deformed Steve with a procedural per-entity distortion. */
public class DeformedSteveRenderer extends MobRenderer<DeformedSteve, DeformedSteveModel<DeformedSteve>> {
    public static final ResourceLocation LAYER_ID_NS =
            new ResourceLocation("velbefen", "deformed_steve");
    private static final ResourceLocation TEX =
            new ResourceLocation("velbefen", "textures/entity/deformed_steve.png");

    public DeformedSteveRenderer(EntityRendererProvider.Context ctx, ModelLayerLocation layer) {
        super(ctx, new DeformedSteveModel<>(ctx.m_174023_(layer)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(DeformedSteve entity) { return TEX; }

    /** Seeded by entity id: random rotations + non-uniform scale, so each Steve is uniquely warped. */
    @Override
    protected void m_7546_(DeformedSteve entity, PoseStack pose, float partialTick) {
        // The seed comes only from the entity id, so the same entity gets the same warp every
        // frame. The draws happen in a fixed order, so adding or reordering draws changes every
        // Steve.
        Random r = new Random(entity.m_19879_() * 0x2C9277B5L + 0xAC564B05L);
        // Moving up 1 before rotating and back down after makes the rotations pivot 1 block above
        // the feet.
        pose.m_252880_(0.0F, 1.0f, 0.0F);
        // Each Steve is askew: own random yaw plus a random lean off vertical
        pose.m_252781_(Axis.f_252436_.m_252977_(r.nextFloat() * 360f));
        // Leans reach ±110° about each axis, so a Steve can end up upside down.
        pose.m_252781_(Axis.f_252529_.m_252977_((r.nextFloat() - 0.5f) * 220f));
        pose.m_252781_(Axis.f_252403_.m_252977_((r.nextFloat() - 0.5f) * 220f));
        pose.m_252880_(0.0F, -1.0f, 0.0F);
        // Scale ranges: x and z 0.65–1.80, y 0.80–2.20. The scale is applied about the feet.
        float sx = 0.65f + r.nextFloat() * 1.15f;
        float sy = 0.80f + r.nextFloat() * 1.40f;
        float sz = 0.65f + r.nextFloat() * 1.15f;
        pose.m_85841_(sx, sy, sz);
    }
}
