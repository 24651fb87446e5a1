// Stand-in for Minecraft's TextureManager: loads a texture from the resources on first use.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();

    public AbstractTexture getTexture(ResourceLocation location) {
        return textures.computeIfAbsent(location, key -> {
            try (InputStream stream = Minecraft.getInstance().getResourceManager().getResourceOrThrow(key).open()) {
                return new AbstractTexture(NativeImage.read(stream));
            } catch (IOException e) {
                // An unreadable texture throws here, where the real manager substitutes its
                // missing texture.
                throw new UncheckedIOException(e);
            }
        });
    }

    public void release(ResourceLocation location) {
        textures.remove(location);
    }
}
