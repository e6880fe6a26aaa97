// Stand-in for Minecraft/Forge.
package net.minecraftforge.client.event;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    protected final EntityRenderDispatcher dispatcher;

    protected EntityRenderersEvent(EntityRenderDispatcher dispatcher) { this.dispatcher = dispatcher; }

    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public RegisterLayerDefinitions(EntityRenderDispatcher d) { super(d); }

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) { dispatcher.layerDefinitions.put(layer, supplier); }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        public RegisterRenderers(EntityRenderDispatcher d) { super(d); }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { dispatcher.providers.put(type, provider); }
    }
}
