// Stand-in for Minecraft's integrated server: three levels, game rules in level.dat, commands, ticks.
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final Path worldDir;
    private final GameRules gameRules = new GameRules();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();

    public MinecraftServer(Path worldDir) throws IOException {
        this.worldDir = worldDir;
        // level.dat holds only game rules here, as Properties text rather than NBT.
        Path levelDat = worldDir.resolve("level.dat");
        if (Files.exists(levelDat)) {
            try (Reader reader = Files.newBufferedReader(levelDat)) {
                Properties properties = new Properties();
                properties.load(reader);
                gameRules.load(properties);
            }
        }
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, worldDir.resolve("data")));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, worldDir.resolve("DIM-1/data")));
        levels.put(Level.END, new ServerLevel(this, Level.END, worldDir.resolve("DIM1/data")));
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public Iterable<ServerLevel> getAllLevels() {
        return levels.values();
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    public Commands getCommands() {
        return commands;
    }

    public void tickServer() {
        // Day time advances on every tick whatever the daylight-cycle game rule says, and no Pre
        // tick event is posted.
        for (ServerLevel level : getAllLevels()) level.setDayTime(level.getDayTime() + 1);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }

    public void saveEverything() throws IOException {
        for (ServerLevel level : getAllLevels()) level.getDataStorage().save();
        Properties properties = new Properties();
        gameRules.save(properties);
        try (Writer writer = Files.newBufferedWriter(worldDir.resolve("level.dat"))) {
            properties.store(writer, null);
        }
    }
}
