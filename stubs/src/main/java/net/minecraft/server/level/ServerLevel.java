// Stand-in for Minecraft's ServerLevel: stone up to y 63, caves at y 50 and 51, ocean from x 1000 on.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private static final int SURFACE = 64;
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    private final List<Entity> entities = new ArrayList<>();
    final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path dataFolder) {
        super(dimension);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(dataFolder);
    }

    public GameRules getGameRules() {
        return server.getGameRules();
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    public void setDayTime(long time) {
        dayTime = time;
    }

    public List<ServerPlayer> players() {
        return players;
    }

    public ServerPlayer getRandomPlayer() {
        return players.isEmpty() ? null : players.get(random.nextInt(players.size()));
    }

    public void addNewPlayer(ServerPlayer player) {
        players.add(player);
    }

    public LevelEntityGetter<Entity> getEntities() {
        return () -> entities;
    }

    /**
     * Always adds the entity and returns true, with no join event posted.
     */
    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    /**
     * Ignores the heightmap type and always gives y 64.
     */
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.getX(), SURFACE, pos.getZ());
    }

    public BlockState getBlockState(BlockPos pos) {
        int y = pos.getY();
        if (y >= SURFACE || y == 50 || y == 51) return BlockState.AIR;
        return y >= 56 && isOcean(pos) ? BlockState.WATER : BlockState.STONE;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        ResourceKey<Biome> biome = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(isOcean(pos) ? "ocean" : "plains"));
        return () -> Optional.of(biome);
    }

    /**
     * Gives 15 at y 64 and up and 0 below, whatever the time of day, unlike the real level.
     */
    public int getMaxLocalRawBrightness(BlockPos pos) {
        return pos.getY() >= SURFACE ? 15 : 0;
    }

    private boolean isOcean(BlockPos pos) {
        // Other dimensions never count as ocean, so their biome also reads as plains.
        return dimension() == OVERWORLD && pos.getX() >= 1000;
    }
}
