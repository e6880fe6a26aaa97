// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** The registered model layers and entity renderers, and the camera they draw for. */
public class EntityRenderDispatcher {
    public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new HashMap<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public Quaternionf cameraOrientation = new Quaternionf();

    public Quaternionf m_253208_() { return cameraOrientation; } // cameraOrientation

    /** Host: makes each registered renderer through its provider, as a resource reload does. */
    public void bakeRenderers() {
        EntityRendererProvider.Context ctx = new EntityRendererProvider.Context(this);
        providers.forEach((type, p) -> renderers.put(type, p.m_174009_(ctx)));
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) { return (EntityRenderer<? super T>) renderers.get(entity.m_6095_()); } // getRenderer

    /** Host: draws an entity with the renderer of its type. */
    public <T extends Entity> void render(T entity, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) {
        m_114382_(entity).m_7392_(entity, 0.0F, partialTick, ps, buffers, light);
    }
}
