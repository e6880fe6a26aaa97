// Stand-in for Minecraft/Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    static FMLJavaModLoadingContext current;
    private final IEventBus modBus;

    FMLJavaModLoadingContext(IEventBus modBus) { this.modBus = modBus; }

    /** Host: the context of the mod being constructed, with a fresh mod bus. */
    public static FMLJavaModLoadingContext begin() { return current = new FMLJavaModLoadingContext(IEventBus.create()); }

    public static FMLJavaModLoadingContext get() { return current; }

    public IEventBus getModEventBus() { return modBus; }
}
