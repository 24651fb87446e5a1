// Stand-in for the Minecraft client running single-player: start-up, then a server tick and a frame per tick.
package net.minecraft.client;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.joml.Matrix4f;

public class Minecraft {
    private static final ResourceLocation MOON = ResourceLocation.withDefaultNamespace("textures/environment/moon_phases.png");
    private static Minecraft instance;
    public ServerLevel level;
    public final ServerPlayer player;
    private final MinecraftServer server;
    private final TextureManager textureManager = new TextureManager();
    private final ResourceManager resourceManager = new ResourceManager();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final Set<EntityType<?>> drawnTypes = new HashSet<>();
    private final Map<String, String> lastPrinted = new HashMap<>();

    /**
     * Unlike the real client, there is no window: the constructor itself loads mods, builds the
     * renderers, prints two creative tabs and starts the integrated server.
     */
    public Minecraft(Path gameDir) throws Exception {
        instance = this;
        ModLoader.loadMods(Dist.CLIENT);
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        ModLoader.MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(providers));
        providers.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.SPAWN_EGGS)) {
            List<String> items = new ArrayList<>();
            for (Item item : ModLoader.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries()) {
                items.add(BuiltInRegistries.ITEM.getKey(item) + (item instanceof DeferredSpawnEggItem egg ? "[" + BuiltInRegistries.ENTITY_TYPE.getKey(egg.getDefaultType()) + "]" : ""));
            }
            System.out.println("[creative] " + tab.location() + ": " + String.join(" ", items));
        }
        server = new MinecraftServer(gameDir.resolve("saves/world"));
        // The integrated server ticks once before the client joins.
        server.tickServer();
        player = new ServerPlayer(server, server.overworld());
        player.setPos(0.5, 64, 0.5);
        server.getPlayerList().placeNewPlayer(player);
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public MinecraftServer getSingleplayerServer() {
        return server;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    /**
     * Each call stands for one server tick plus one frame, printing fog colour, the moon's centre
     * pixel and overlay vertices when they change.
     */
    public void runTick() {
        server.tickServer();
        level = player.serverLevel();
        ViewportEvent.ComputeFogColor fog = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(0.6f, 0.8f, 1.0f));
        print("fog", fog.getRed() + " " + fog.getGreen() + " " + fog.getBlue());
        NativeImage moon = textureManager.getTexture(MOON).image;
        print("moon", Integer.toHexString(moon.getPixelRGBA(moon.getWidth() / 2, moon.getHeight() / 2)));
        BufferUploader.drawnVertices = 0;
        PoseStack poseStack = new PoseStack();
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY, poseStack, new Matrix4f()));
        for (Entity entity : level.getEntities().getAll()) draw(entity, poseStack);
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, poseStack, new Matrix4f()));
        print("overlay", BufferUploader.drawnVertices + " vertices");
    }

    @SuppressWarnings("unchecked")
    private <T extends Entity> void draw(T entity, PoseStack poseStack) {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        EntityRenderer<T> renderer = (EntityRenderer<T>) Objects.requireNonNull(renderers.get(entity.getType()), "No renderer for " + id);
        // Yaw and partial tick are fixed at 0 and 1 here.
        renderer.render(entity, 0, 1, poseStack);
        if (drawnTypes.add(entity.getType())) System.out.println("[renderer] " + id + " " + renderer.getTextureLocation(entity));
    }

    private void print(String what, String value) {
        // Map.put returns the previous value, so a line is printed only when the value changed
        // since the last print.
        if (!value.equals(lastPrinted.put(what, value))) System.out.println("[client] " + what + " " + value);
    }
}
