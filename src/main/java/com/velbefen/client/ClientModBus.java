/*
 * Registers client-side pieces on the mod bus: a reload listener that zeros the floor clock in
 * ClientEvents, custom overworld sky and fog effects, the Deformed Steve model layer, and
 * renderers for three entities. The layer registered in registerLayers is the same one both Steve
 * renderers bake their model from, so the two must keep using DEFORMED_STEVE_LAYER.
 */
package com.velbefen.client;

import com.velbefen.VelbeFenMod;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "velbefen", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModBus {

    public static final ModelLayerLocation DEFORMED_STEVE_LAYER =
            new ModelLayerLocation(new ResourceLocation("velbefen", "deformed_steve"), "main");

    @SubscribeEvent
    public static void registerReloadListeners(RegisterClientReloadListenersEvent e) {
        // Re-seed the floor animation whenever resources reload.
        e.registerReloadListener((ResourceManagerReloadListener) manager -> ClientEvents.resetAnimClock());
    }

    @SubscribeEvent
    public static void registerDimEffects(net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent e) {
        // Warm-tinted fog colour for the overworld, never foggy at any position.
        e.register(new ResourceLocation("minecraft", "overworld"),
                new net.minecraft.client.renderer.DimensionSpecialEffects(
                        120.0f, true,
                        net.minecraft.client.renderer.DimensionSpecialEffects.SkyType.NORMAL, false, false) {
                    @Override
                    public net.minecraft.world.phys.Vec3 m_5927_(net.minecraft.world.phys.Vec3 c, float f) {
                        // Scales each channel linearly with f: at f = 0 the colour keeps 6%, 6%
                        // and 9% of its red, green and blue, and at f = 1 it is unchanged, so blue
                        // never fades as far as red and green.
                        return c.m_82542_(f * 0.94f + 0.06f, f * 0.94f + 0.06f, f * 0.91f + 0.09f);
                    }
                    @Override public boolean m_5781_(int x, int y) { return false; }
                });
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions e) {
        e.registerLayerDefinition(DEFORMED_STEVE_LAYER, DeformedSteveModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers e) {
        e.registerEntityRenderer(VelbeFenMod.DEFORMED_STEVE.get(),
                ctx -> new DeformedSteveRenderer(ctx, DEFORMED_STEVE_LAYER));
        // Monster Steve reuses the Deformed Steve layer, so any change to DeformedSteveModel's
        // body layer reshapes both entities.
        e.registerEntityRenderer(VelbeFenMod.MONSTER_STEVE.get(),
                ctx -> new MonsterSteveRenderer(ctx, DEFORMED_STEVE_LAYER));
        // The orb renderer is built from the context alone and needs no model layer.
        e.registerEntityRenderer(VelbeFenMod.ORB.get(), OrbRenderer::new);
    }
}
