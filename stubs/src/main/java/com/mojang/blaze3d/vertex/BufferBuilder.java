// Stand-in for Blaze3D's BufferBuilder: counts the vertices it is given.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class BufferBuilder {
    private int vertices;

    public BufferBuilder addVertex(Matrix4f pose, float x, float y, float z) {
        vertices++;
        return this;
    }

    /**
     * Drops the colour, which Blaze3D writes into the vertex.
     */
    public BufferBuilder setColor(float red, float green, float blue, float alpha) {
        return this;
    }

    public MeshData buildOrThrow() {
        if (vertices == 0) throw new IllegalStateException("BufferBuilder was empty");
        return new MeshData(vertices);
    }
}
