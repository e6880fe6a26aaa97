// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

/** A block with values for its properties; setting a value gives another state. */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = Map.copyOf(values); }

    public Block m_60734_() { return block; } // getBlock

    public boolean m_60713_(Block b) { return block == b; } // is

    public boolean m_60795_() { return block == Blocks.f_50016_; } // isAir

    /** isSolid: every block but air stands as solid ground here. */
    public boolean m_280296_() { return !m_60795_(); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> p) { // getValue
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block);
        return (T) values.get(p);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V value) { // setValue
        // Minecraft also rejects values the property does not allow, while this only checks that
        // the property exists.
        m_61143_(p);
        Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(p, value);
        // A fresh instance is made on each call, while Minecraft reuses one cached state per value
        // combination.
        return new BlockState(block, next);
    }

    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }

    @Override public int hashCode() { return Objects.hash(block, values); }

    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
