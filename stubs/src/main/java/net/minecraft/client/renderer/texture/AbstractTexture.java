// Stand-in for Minecraft's texture: its image is what the GPU would hold.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.platform.NativeImage;

public class AbstractTexture {
    public final NativeImage image;

    public AbstractTexture(NativeImage image) {
        this.image = image;
    }

    public void bind() {
        GlStateManager._bindTexture(image);
    }
}
