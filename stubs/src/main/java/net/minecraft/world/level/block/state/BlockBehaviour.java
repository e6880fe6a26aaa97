// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    /**
     * Properties are dropped here, while Minecraft's block takes its behaviour from them.
     */
    protected BlockBehaviour(Properties properties) {}

    public static class Properties {
        public MapColor mapColor;
        public float destroyTime;
        public SoundType soundType;

        public static Properties m_284310_() { return new Properties(); } // of

        public Properties m_284180_(MapColor color) { mapColor = color; return this; } // mapColor

        public Properties m_60978_(float strength) { destroyTime = strength; return this; } // strength

        public Properties m_60918_(SoundType sound) { soundType = sound; return this; } // sound
    }
}
