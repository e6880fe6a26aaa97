// Stand-in for Minecraft/Forge.
package net.minecraft.client.gui.screens.worldselection;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.presets.WorldPreset;

/** The create-world choices; the preset list is the minecraft:normal world-preset tag, vanilla's entries first. */
public class WorldCreationUiState {
    private static final List<String> VANILLA_NORMAL = List.of("minecraft:normal", "minecraft:flat", "minecraft:large_biomes", "minecraft:amplified", "minecraft:single_biome_surface");
    private final List<WorldTypeEntry> normalPresetList = new ArrayList<>();
    private WorldTypeEntry worldType;

    public WorldCreationUiState() {
        Set<String> ids = new LinkedHashSet<>(VANILLA_NORMAL);
        try {
            // This stub reads the tag files straight from the classpath with no registry; the real
            // list resolves the minecraft:normal tag against registered presets and skips optional
            // entries whose preset is missing.
            for (URL url : Collections.list(getClass().getClassLoader().getResources("data/minecraft/tags/worldgen/world_preset/normal.json"))) {
                try (var r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject tag = new Gson().fromJson(r, JsonObject.class);
                    if (tag.has("replace") && tag.get("replace").getAsBoolean()) ids.clear();
                    for (JsonElement v : tag.getAsJsonArray("values"))
                        ids.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (String id : ids) {
            ResourceKey<WorldPreset> key = ResourceKey.m_135785_(Registries.f_256902_, new ResourceLocation(id));
            normalPresetList.add(new WorldTypeEntry(() -> Optional.of(key)));
        }
        worldType = normalPresetList.get(0);
    }

    public List<WorldTypeEntry> m_267815_() { return normalPresetList; } // getNormalPresetList

    public void m_267576_(WorldTypeEntry type) { worldType = type; } // setWorldType

    public WorldTypeEntry m_267554_() { return worldType; } // getWorldType

    public record WorldTypeEntry(Holder<WorldPreset> f_267398_) {} // preset
}
