// Stand-in for Minecraft/Forge.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.levelgen.presets.WorldPreset;

public class Registries {
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab")); // CREATIVE_MODE_TAB
    public static final ResourceKey<Registry<WorldPreset>> f_256902_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/world_preset")); // WORLD_PRESET
}
