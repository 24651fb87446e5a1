// Stand-in for Blaze3D's GL state: only the bound texture is kept.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    static NativeImage boundTexture;

    public static void _bindTexture(NativeImage texture) {
        boundTexture = texture;
    }

    public static void _depthMask(boolean flag) {
    }
}
