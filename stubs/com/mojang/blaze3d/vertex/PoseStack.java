// Stand-in.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/**
 * One matrix only; the game's PoseStack keeps a stack of poses.
 */
public class PoseStack {
    private final Matrix4f pose = new Matrix4f();

    public void scale(float x, float y, float z) { pose.scale(x, y, z); }
    public Matrix4f pose() { return pose; }
}
