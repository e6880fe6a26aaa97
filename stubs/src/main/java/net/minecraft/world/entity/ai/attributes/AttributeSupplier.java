// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    private AttributeSupplier(Map<Attribute, Double> baseValues) { this.baseValues = Map.copyOf(baseValues); }

    public static Builder m_22244_() { return new Builder(); } // builder

    /** Host: a fresh instance of every attribute, for one living entity. */
    public Map<Attribute, AttributeInstance> createInstances() {
        Map<Attribute, AttributeInstance> m = new HashMap<>();
        baseValues.forEach((a, v) -> m.put(a, new AttributeInstance(a, v)));
        return m;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22266_(Attribute a) { return m_22268_(a, a.m_22082_()); } // add

        public Builder m_22268_(Attribute a, double value) { values.put(a, value); return this; } // add

        /**
         * Adding after build still works here, while Minecraft's builder throws
         * UnsupportedOperationException once built.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); } // build
    }
}
