// Stand-in for Minecraft/Forge.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** Keeps every finished vertex, so what was drawn can be read back. */
public class BufferBuilder implements VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    private Vertex building = new Vertex();

    public static class Vertex {
        public double x, y, z;
        public int r, g, b, a, overlay, light;
        public float u, v, nx, ny, nz;
    }

    @Override public VertexConsumer m_5954_(double x, double y, double z) { building.x = x; building.y = y; building.z = z; return this; }

    @Override public VertexConsumer m_6122_(int r, int g, int b, int a) { building.r = r; building.g = g; building.b = b; building.a = a; return this; }

    @Override public VertexConsumer m_7421_(float u, float v) { building.u = u; building.v = v; return this; }

    @Override public VertexConsumer m_86008_(int overlay) { building.overlay = overlay; return this; }

    @Override public VertexConsumer m_85969_(int light) { building.light = light; return this; }

    @Override public VertexConsumer m_5601_(float x, float y, float z) { building.nx = x; building.ny = y; building.nz = z; return this; }

    /**
     * This stub accepts a vertex whatever fields were set, leaving unset ones at zero; the real
     * BufferBuilder throws when a vertex ends before all of its format's elements are filled.
     */
    @Override public void m_5752_() { vertices.add(building); building = new Vertex(); }
}
