// Stand-in for Minecraft/Forge.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.MixinHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** Host: finds the mod named by META-INF/mods.toml in its code source, constructs it and runs the loading events. */
public class ModLoader {
    private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/");

    /** Loads the mod on the given side, with its config files under gameDir/config; returns the mod's instance. */
    public static Object load(Dist dist, Path gameDir) throws Exception {
        DistExecutor.dist = dist;
        ClassLoader cl = ModLoader.class.getClassLoader();
        URL toml = cl.getResource("META-INF/mods.toml");
        Path root = Path.of(URI.create(toml.toString().replace("META-INF/mods.toml", "")));
        Config mods;
        try (var r = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) { mods = TomlFormat.instance().createParser().parse(r); }
        // Only the first mods entry is loaded, whereas Forge loads every mod a mods.toml lists.
        String modId = mods.<List<Config>>get("mods").get(0).get("modId");
        Language.load(modId);

        Path manifest = root.resolve("META-INF/MANIFEST.MF");
        if (Files.exists(manifest)) {
            try (var in = Files.newInputStream(manifest)) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (configs != null) for (String c : configs.split(",")) MixinHooks.loadConfig(c.trim(), dist);
            }
        }

        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace('\\', '/');
                if (HOST_PACKAGES.stream().noneMatch(name::startsWith)) classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, cl));
            }
        }

        IEventBus bus = FMLJavaModLoadingContext.begin().getModEventBus();
        ModLoadingContext.get().modId = modId;
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber with no modid is skipped here, whereas Forge assigns it to the mod
            // being loaded.
            if (s != null && s.modid().equals(modId) && Arrays.asList(s.value()).contains(dist))
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
        }

        // RegisterEvent is posted only for these registries; Forge posts one for every registry.
        for (var registry : List.of(ForgeRegistries.SOUND_EVENTS.getRegistryKey(), ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(),
                ForgeRegistries.ENTITY_TYPES.getRegistryKey(), ForgeRegistries.FEATURES.getRegistryKey(), Registries.f_279569_))
            bus.post(new RegisterEvent(registry));
        Map<EntityType<?>, AttributeSupplier> attributes = new HashMap<>();
        bus.post(new EntityAttributeCreationEvent(attributes));
        DefaultAttributes.putAll(attributes);
        bus.post(new SpawnPlacementRegisterEvent());
        // SERVER configs are never loaded here; Forge loads them for each world when a server
        // starts.
        for (ModConfig c : ModLoadingContext.get().configs)
            if (c.getType() == ModConfig.Type.COMMON || c.getType() == ModConfig.Type.CLIENT && dist == Dist.CLIENT) c.load(gameDir.resolve("config"), bus);

        if (dist == Dist.CLIENT) {
            Minecraft mc = Minecraft.m_91087_();
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.entityRenderDispatcher));
            bus.post(new EntityRenderersEvent.RegisterRenderers(mc.entityRenderDispatcher));
            mc.entityRenderDispatcher.bakeRenderers();
            bus.post(new RegisterDimensionSpecialEffectsEvent());
            bus.post(new RegisterClientReloadListenersEvent(mc.reloadListeners));
        }
        return mod;
    }
}
