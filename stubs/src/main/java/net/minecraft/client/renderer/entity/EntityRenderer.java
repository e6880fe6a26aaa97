// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher f_114476_; // entityRenderDispatcher
    protected float f_114477_; // shadowRadius

    protected EntityRenderer(EntityRendererProvider.Context ctx) { f_114476_ = ctx.m_174022_(); }

    /**
     * Empty here; Minecraft's draws the name tag when the entity should show one.
     */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) {} // render

    public abstract ResourceLocation m_5478_(T entity); // getTextureLocation
}
