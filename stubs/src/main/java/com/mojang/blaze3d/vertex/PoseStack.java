// Stand-in for Minecraft/Forge.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() { poseStack.add(new Pose(new Matrix4f())); }

    public void m_85836_() { poseStack.addLast(new Pose(new Matrix4f(m_85850_().pose))); } // pushPose

    public void m_85849_() { poseStack.removeLast(); } // popPose

    public Pose m_85850_() { return poseStack.getLast(); } // last

    public void m_252880_(float x, float y, float z) { m_85850_().pose.translate(x, y, z); } // translate

    public void m_85841_(float x, float y, float z) { m_85850_().pose.scale(x, y, z); } // scale

    /**
     * This stub rotates only the position matrix; the real PoseStack also rotates each pose's
     * normal matrix.
     */
    public void m_252781_(Quaternionf q) { m_85850_().pose.rotate(q); } // mulPose

    public static final class Pose {
        private final Matrix4f pose;

        Pose(Matrix4f pose) { this.pose = pose; }

        public Matrix4f m_252922_() { return pose; } // pose
    }
}
