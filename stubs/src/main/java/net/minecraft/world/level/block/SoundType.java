// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.block;

public class SoundType {
    /**
     * These are empty here, while Minecraft's hold sounds, volume and pitch.
     */
    public static final SoundType f_56739_ = new SoundType(), f_56736_ = new SoundType();
}
