// Stand-in for Minecraft/Forge.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
    /**
     * These start empty, unlike Forge's, which also hold every vanilla entry.
     */
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.named("sound_event");
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.named("block");
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.named("item");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.named("entity_type");
    public static final IForgeRegistry<Feature<?>> FEATURES = ForgeRegistry.named("worldgen/feature");
}
