// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class LeavesBlock extends Block {
    public static final BooleanProperty f_54419_ = BooleanProperty.m_61465_("persistent"); // PERSISTENT

    public LeavesBlock(Properties properties) {
        super(properties);
        // The distance and waterlogged properties, which Minecraft's leaves have, are missing
        // here.
        defaultState = new BlockState(this, Map.of(f_54419_, false));
    }
}
