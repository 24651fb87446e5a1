// Stand-in for Blaze3D's NativeImage: pixels packed as ABGR, in memory.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.IntUnaryOperator;

import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final int width;
    private final int height;
    private final int[] pixels;

    private NativeImage(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public static NativeImage read(InputStream stream) throws IOException {
        BufferedImage png = ImageIO.read(stream);
        NativeImage image = new NativeImage(png.getWidth(), png.getHeight());
        for (int i = 0; i < image.pixels.length; i++) {
            int argb = png.getRGB(i % image.width, i / image.width);
            image.pixels[i] = argb & 0xFF00FF00 | argb >> 16 & 0xFF | (argb & 0xFF) << 16;
        }
        return image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPixelRGBA(int x, int y) {
        return pixels[x + y * width];
    }

    public NativeImage mappedCopy(IntUnaryOperator function) {
        NativeImage copy = new NativeImage(width, height);
        for (int i = 0; i < pixels.length; i++) copy.pixels[i] = function.applyAsInt(pixels[i]);
        return copy;
    }

    /** Writes the given area into the texture bound last. */
    public void upload(int level, int xOffset, int yOffset, int unpackSkipPixels, int unpackSkipRows, int width, int height, boolean blur, boolean clamp, boolean mipmap, boolean autoClose) {
        // Writes to Java memory and ignores level, blur, clamp, mipmap and autoClose, unlike
        // Blaze3D, which uploads to the GPU and closes the image when autoClose is set.
        NativeImage target = GlStateManager.boundTexture;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) target.pixels[xOffset + x + (yOffset + y) * target.width] = getPixelRGBA(unpackSkipPixels + x, unpackSkipRows + y);
        }
    }

    @Override
    public void close() {
    }
}
