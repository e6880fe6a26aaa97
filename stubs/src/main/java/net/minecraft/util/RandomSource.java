// Stand-in for Minecraft/Forge.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound); // nextInt

    boolean m_188499_(); // nextBoolean

    double m_188500_(); // nextDouble

    static RandomSource m_216335_(long seed) { // create
        Random r = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) { return r.nextInt(bound); }
            public boolean m_188499_() { return r.nextBoolean(); }
            public double m_188500_() { return r.nextDouble(); }
        };
    }
}
