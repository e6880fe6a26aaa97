// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

    public Attribute m_22099_() { return attribute; } // getAttribute

    public double m_22115_() { return baseValue; } // getBaseValue

    public void m_22100_(double value) { baseValue = value; } // setBaseValue

    /** getValue: no modifiers are kept, so the value is the base value. */
    public double m_22135_() { return baseValue; }
}
