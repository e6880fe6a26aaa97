// Stand-in for Minecraft/Forge.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** A posed part: its boxes are drawn face by face through the pose, in blocks (16 model pixels). */
public class ModelPart {
    private static final int[][] FACES = {{0, 2, 3, 1}, {4, 5, 7, 6}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 4, 6, 2}, {1, 3, 7, 5}};
    private static final float[][] NORMALS = {{0, 0, -1}, {0, 0, 1}, {0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {1, 0, 0}};
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    public float f_104200_, f_104201_, f_104202_; // x, y, z

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes; this.children = children;
        f_104200_ = pose.f_171405_; f_104201_ = pose.f_171406_; f_104202_ = pose.f_171407_;
    }

    public ModelPart m_171324_(String name) { // getChild
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) { // render
        ps.m_85836_();
        // Only the offset is applied, where Minecraft's ModelPart also rotates and scales the part
        // and skips an invisible one; every vertex also gets texture coordinate 0,0 here.
        ps.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        for (float[] c : cubes)
            for (int f = 0; f < 6; f++)
                for (int corner : FACES[f])
                    vc.m_252986_(ps.m_85850_().m_252922_(), c[(corner & 1) * 3] / 16.0F, c[1 + (corner >> 1 & 1) * 3] / 16.0F, c[2 + (corner >> 2) * 3] / 16.0F)
                            .m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255)).m_7421_(0, 0)
                            .m_86008_(overlay).m_85969_(light).m_5601_(NORMALS[f][0], NORMALS[f][1], NORMALS[f][2]).m_5752_();
        for (ModelPart child : children.values()) child.m_104306_(ps, vc, light, overlay, r, g, b, a);
        ps.m_85849_();
    }
}
