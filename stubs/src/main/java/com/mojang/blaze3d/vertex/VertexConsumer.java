// Stand-in for Minecraft/Forge.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public interface VertexConsumer {
    VertexConsumer m_5954_(double x, double y, double z); // vertex

    VertexConsumer m_6122_(int r, int g, int b, int a); // color

    VertexConsumer m_7421_(float u, float v); // uv

    VertexConsumer m_86008_(int overlay); // overlayCoords

    VertexConsumer m_85969_(int light); // uv2

    VertexConsumer m_5601_(float x, float y, float z); // normal

    void m_5752_(); // endVertex

    /** vertex: the position through the matrix. */
    default VertexConsumer m_252986_(Matrix4f m, float x, float y, float z) {
        Vector4f v = m.transform(new Vector4f(x, y, z, 1.0F));
        return m_5954_(v.x, v.y, v.z);
    }
}
