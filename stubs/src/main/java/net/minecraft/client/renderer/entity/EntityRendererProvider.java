// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context ctx); // create

    class Context {
        private final EntityRenderDispatcher dispatcher;

        public Context(EntityRenderDispatcher dispatcher) { this.dispatcher = dispatcher; }

        public EntityRenderDispatcher m_174022_() { return dispatcher; } // getEntityRenderDispatcher

        /** bakeLayer: the model of a registered layer; an unregistered one fails. */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            var def = dispatcher.layerDefinitions.get(layer);
            if (def == null) throw new IllegalArgumentException("No model for layer " + layer);
            // Calls the supplier on each bake, where the game calls it once per resource reload.
            return def.get().m_171564_();
        }
    }
}
