// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.material;

public class MapColor {
    /**
     * These colours carry no id or RGB value, unlike Minecraft's MapColor.
     */
    public static final MapColor f_283757_ = new MapColor(), f_283762_ = new MapColor();
}
