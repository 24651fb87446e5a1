// Stand-in for Blaze3D's PoseStack on JOML matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(new Matrix4f()));
    }

    public void pushPose() {
        poses.push(new Pose(new Matrix4f(last().pose())));
    }

    public void popPose() {
        poses.pop();
    }

    public Pose last() {
        return poses.peek();
    }

    public void setIdentity() {
        last().pose().identity();
    }

    public void mulPose(Matrix4f matrix) {
        last().pose().mul(matrix);
    }

    public void scale(float x, float y, float z) {
        last().pose().scale(x, y, z);
    }

    /**
     * Blaze3D also keeps a normal matrix per pose; this stub has none.
     */
    public record Pose(Matrix4f pose) {
    }
}
