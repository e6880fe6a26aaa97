/*
 * Minimal humanoid model shared by both Steve renderers, built on a 64x64 skin. It adds no parts
 * or state of its own and hands the baked root to HumanoidModel unchanged.
 */
package com.velbefen.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

/** The Steve-shaped humanoid that both Steve renderers warp, on a 64x64 skin. */
public class DeformedSteveModel<T extends LivingEntity> extends HumanoidModel<T> {

    public DeformedSteveModel(ModelPart root) {
        super(root);
    }

    /**
     * Builds the layer from the standard humanoid mesh at texture size 64 by 64, matching the skin
     * layout the renderers bind.
     */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64);
    }
}
