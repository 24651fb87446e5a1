// Stand-in for Blaze3D's MeshData.
package com.mojang.blaze3d.vertex;

public record MeshData(int vertexCount) {
}
