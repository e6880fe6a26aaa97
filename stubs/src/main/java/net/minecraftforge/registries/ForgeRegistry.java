// Stand-in for Minecraft/Forge.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Host: one registry, keyed by id in registration order; each is also found by its registry key. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) BY_KEY.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) k));
    }

    static <V> ForgeRegistry<V> named(String name) { return byKey(ResourceKey.<V>m_135788_(new ResourceLocation(name))); }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    /**
     * Registration is never locked here, unlike Forge, which rejects additions to a frozen
     * registry.
     */
    @Override public void register(ResourceLocation id, V value) { entries.put(id, value); }

    @Override public V getValue(ResourceLocation id) { return entries.get(id); }

    @Override
    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override public Collection<V> getValues() { return entries.values(); }
}
