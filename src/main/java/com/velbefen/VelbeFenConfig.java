package com.velbefen;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * User-tunable effect toggles, baked into the plain static fields below.
 */
public class VelbeFenConfig {

    /**
     * Built once in the static block, so SPEC already exists when the mod constructor registers it
     * as the client config.
     */
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue DISTORT_TEXT;
    public static final ForgeConfigSpec.BooleanValue HEAVY_FOG;

    /** Live toggles baked from the config. Defaults on until a config loads. */
    public static volatile boolean distortText = true;
    /**
     * Volatile so a reload's writes become visible to threads reading the toggles, without any
     * locking.
     */
    public static volatile boolean heavyFog = true;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        DISTORT_TEXT = b.comment("Distort every letter of text (offset, rotate, resize) as it renders.",
                        "Set false to render text normally.")
                .define("distortText", true);
        HEAVY_FOG = b.comment("Squeeze the fog in close so the world stays hazed.",
                        "Set false for normal render-distance fog (the clear, no-fog look).")
                .define("heavyFog", true);
        SPEC = b.build();
    }

    /**
     * Static handlers: the mod bus registers this class itself, not an instance, so only static
     * methods receive events.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent.Loading event) { bake(); }

    @SubscribeEvent
    public static void onReload(final ModConfigEvent.Reloading event) { bake(); }

    /**
     * If the first read succeeds and the second throws, distortText is updated while heavyFog
     * keeps its old value.
     */
    private static void bake() {
        try {
            distortText = DISTORT_TEXT.get();
            heavyFog = HEAVY_FOG.get();
        } catch (Throwable ignored) {
            // Config can't be read - keep the current live values.
        }
    }
}
