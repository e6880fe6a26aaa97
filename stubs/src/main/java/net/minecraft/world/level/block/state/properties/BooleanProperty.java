// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) { super(name); }

    /**
     * Without Minecraft's true/false value set.
     */
    public static BooleanProperty m_61465_(String name) { return new BooleanProperty(name); } // create
}
