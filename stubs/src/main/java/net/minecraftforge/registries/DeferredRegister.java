// Stand-in for Minecraft/Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) {
        return new DeferredRegister<>((ForgeRegistry<B>) reg, modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(ForgeRegistry.byKey(key), modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
        // A late call or a repeated name is accepted here, while Forge's DeferredRegister throws
        // in both cases.
        entries.put((RegistryObject<T>) ro, sup);
        return ro;
    }

    /** Creates and registers every entry when its registry's RegisterEvent comes on this bus. */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, e -> {
            if (!e.getRegistryKey().equals(registry.getRegistryKey())) return;
            entries.forEach((ro, sup) -> {
                ro.value = sup.get();
                registry.register(ro.getId(), ro.value);
            });
        });
    }
}
