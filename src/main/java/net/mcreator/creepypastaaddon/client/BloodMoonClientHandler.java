/*
 * Handles the blood moon visuals on the client while BloodMoonStateClient reports a blood moon: it
 * forces the fog color to dark red, draws a translucent red cube around the view right after the
 * sky, and swaps the moon phase texture for a reddened copy. The moonIsRed flag limits the texture
 * swap to transitions, so reddenMoonTexture runs once when the state turns on and
 * restoreMoonTexture runs once when it turns off.
 */
package net.mcreator.creepypastaaddon.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

import org.joml.Matrix4f;

@OnlyIn(Dist.CLIENT)
public class BloodMoonClientHandler {

    private static final ResourceLocation MOON_LOC = ResourceLocation.withDefaultNamespace("textures/environment/moon_phases.png");
    /**
     * True while the loaded moon texture holds reddened pixels; only the fog handler changes it.
     */
    private static boolean moonIsRed = false;

    @SubscribeEvent
    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
        Level level = Minecraft.getInstance().level;
        if (level == null) return;
        boolean active = BloodMoonStateClient.isBloodMoon(level);
        if (active) {
            event.setRed(0.15f);
            event.setGreen(0.0f);
            event.setBlue(0.0f);
            // Only the first call after the blood moon starts rewrites the texture; later calls
            // just set the fog color.
            if (!moonIsRed) {
                reddenMoonTexture();
                moonIsRed = true;
            }
        } else {
            // Mirrors the check above, so the texture is released once when the blood moon ends
            // and not on every call.
            if (moonIsRed) {
                restoreMoonTexture();
                moonIsRed = false;
            }
        }
    }

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_SKY) return;
        Level level = Minecraft.getInstance().level;
        if (level == null) return;
        if (!BloodMoonStateClient.isBloodMoon(level)) return;

        PoseStack poseStack = event.getPoseStack();
        poseStack.pushPose();
        // Resetting to identity and applying only the event's model-view matrix puts the cube's
        // corners at fixed offsets around the view origin, whatever was on the stack before.
        poseStack.setIdentity();
        poseStack.mulPose(event.getModelViewMatrix());

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // With depth testing and depth writes off, the sky never hides the cube and the cube
        // leaves the depth buffer untouched for later geometry.
        RenderSystem.disableDepthTest();
        GlStateManager._depthMask(false);
        RenderSystem.disableCull();
        RenderSystem.setShader(GameRenderer::getPositionColorShader);

        Matrix4f mat = poseStack.last().pose();
        Tesselator tesselator = Tesselator.getInstance();
        BufferBuilder builder = tesselator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);

        // Corners sit at plus or minus 100, which gives a 200-block cube. Its six faces of four
        // vertices each make 24 QUADS vertices, all dark red at 50% alpha.
        float s = 100.0f;
        float alpha = 0.5f;

        // Alle 6 Seiten jeweils einmal
        // Front
        builder.addVertex(mat, -s, -s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, -s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, -s, s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);

        // Back
        builder.addVertex(mat, -s, -s, s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, -s, s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, s, s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, -s, s, s).setColor(0.15f, 0.0f, 0.0f, alpha);

        // Top
        builder.addVertex(mat, -s, s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, s, s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, -s, s, s).setColor(0.15f, 0.0f, 0.0f, alpha);

        // Bottom
        builder.addVertex(mat, -s, -s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, -s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, -s, s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, -s, -s, s).setColor(0.15f, 0.0f, 0.0f, alpha);

        // Left (minus x)
        builder.addVertex(mat, -s, -s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, -s, -s, s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, -s, s, s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, -s, s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);

        // Right (plus x)
        builder.addVertex(mat, s, -s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, -s, s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, s, s).setColor(0.15f, 0.0f, 0.0f, alpha);
        builder.addVertex(mat, s, s, -s).setColor(0.15f, 0.0f, 0.0f, alpha);

        BufferUploader.drawWithShader(builder.buildOrThrow());

        // Undoes each state change in reverse order and pops the pose pushed above, so later
        // stages are not left with blending on or depth writes off.
        RenderSystem.enableCull();
        GlStateManager._depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        poseStack.popPose();
    }

    /**
     * Reads the source image from the resource manager, tints every pixel red and uploads the
     * result over the loaded moon texture. Any exception is printed and the method returns without
     * rethrowing.
     */
    private static void reddenMoonTexture() {
        try {
            AbstractTexture moonTex = Minecraft.getInstance().getTextureManager().getTexture(MOON_LOC);
            try (InputStream is = Minecraft.getInstance().getResourceManager().getResourceOrThrow(MOON_LOC).open()) {
                NativeImage original = NativeImage.read(is);
                NativeImage red = original.mappedCopy(pixel -> {
                    int r = pixel & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = (pixel >> 16) & 0xFF;
                    int a = (pixel >> 24) & 0xFF;
                    // Red sits in the lowest byte and alpha in the highest. For example, r=200,
                    // g=100, b=60 gives gray 120, so red becomes 240 and green and blue become 30
                    // each. Alpha is kept, and red is capped at 255 from gray 128 up.
                    int gray = (r + g + b) / 3;
                    int outR = Math.min(255, gray * 2);
                    int outG = gray / 4;
                    int outB = gray / 4;
                    return (a << 24) | (outB << 16) | (outG << 8) | outR;
                });
                original.close();
                moonTex.bind();
                // Writes at offset 0,0 into whatever texture is bound, which is why moonTex.bind()
                // must come first.
                red.upload(0, 0, 0, 0, 0, red.getWidth(), red.getHeight(), false, false, false, true);
                red.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releasing the texture manager's entry for the moon location drops the reddened copy held
     * there.
     */
    private static void restoreMoonTexture() {
        Minecraft.getInstance().getTextureManager().release(MOON_LOC);
    }
}
