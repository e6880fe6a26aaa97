// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) { this.baseValue = baseValue; }

    public void m_22100_(double value) { baseValue = value; } // setBaseValue

    /** getValue: no modifiers are kept, so the value is the base value. */
    public double m_22135_() { return baseValue; }
}
