// Stand-in for Blaze3D's BufferUploader: counts the vertices drawn since the host last reset it.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    public static int drawnVertices;

    public static void drawWithShader(MeshData mesh) {
        drawnVertices += mesh.vertexCount();
    }
}
