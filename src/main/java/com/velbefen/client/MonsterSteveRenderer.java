/*
 * Renders MonsterSteve with a DeformedSteveModel built from the given layer, a shadow radius of
 * 0.9 and one fixed texture, while m_7546_ applies a per-entity scale each frame.
 */
package com.velbefen.client;

import com.velbefen.entity.MonsterSteve;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/** Randomly deformed Steves: each one scales every axis differently, seeded from its entity id. */
public class MonsterSteveRenderer extends MobRenderer<MonsterSteve, DeformedSteveModel<MonsterSteve>> {
    private static final ResourceLocation TEX = new ResourceLocation("velbefen", "textures/entity/monster_steve.png");

    public MonsterSteveRenderer(EntityRendererProvider.Context ctx, ModelLayerLocation loc) {
        super(ctx, new DeformedSteveModel<>(ctx.m_174023_(loc)), 0.9F);
    }

    @Override
    public ResourceLocation m_5478_(MonsterSteve e) { return TEX; }

    @Override
    protected void m_7546_(MonsterSteve e, PoseStack ps, float pt) {
        // The same id gives the same seed every frame, so the shape stays steady; the long literal
        // makes the product long.
        Random r = new Random(e.m_19879_() * 2654435761L + 17L);
        // Draws go base, x, y, z in left-to-right order; base is in [1.55, 2.05), so height spans
        // 1.395 to just under 2.87.
        float base = 1.55F + r.nextFloat() * 0.5F;
        ps.m_85841_(base * (0.85F + r.nextFloat() * 0.4F),
                 base * (0.90F + r.nextFloat() * 0.5F),
                 base * (0.85F + r.nextFloat() * 0.4F));
    }
}
