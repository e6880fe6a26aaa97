// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names; a block whose identity the mod's code doesn't show is named by its field. */
public class Blocks {
    /**
     * Each block here gets bare properties, unlike Minecraft's blocks, each of which sets its own
     * strength, sound and other behaviour.
     */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50034_ = register("f_50034_", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50035_ = register("f_50035_", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50050_ = register("f_50050_", new LeavesBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50450_ = register("f_50450_", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50752_ = register("f_50752_", new Block(BlockBehaviour.Properties.m_284310_()));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
