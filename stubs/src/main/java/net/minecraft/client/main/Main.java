// Stand-in for Minecraft's client start: single-player driven by console commands on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = new Minecraft(Path.of(args.length == 2 && args[0].equals("--gameDir") ? args[1] : "run"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String command = line.strip().replaceFirst("^/", "");
            if (command.equals("stop")) break;
            try {
                if (!command.isEmpty()) run(minecraft, command);
            } catch (Exception e) {
                System.out.println("[error] " + e.getMessage());
            }
        }
        minecraft.getSingleplayerServer().saveEverything();
    }

    private static void run(Minecraft minecraft, String command) throws Exception {
        String[] words = command.split(" +");
        MinecraftServer server = minecraft.getSingleplayerServer();
        ServerPlayer player = minecraft.player;
        switch (words[0]) {
            // The second word is ignored, so "time add 100" sets the time just as "time set 100"
            // does, unlike vanilla.
            case "time" -> server.getAllLevels().forEach(level -> level.setDayTime(Long.parseLong(words[2])));
            case "tick" -> {
                for (int i = Integer.parseInt(words[2]); i > 0; i--) minecraft.runTick();
            }
            case "tp" -> player.teleportTo(words.length > 4 ? server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(words[4]))) : player.serverLevel(),
                    Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0);
            // op and deop take no target and apply to this player only.
            case "op" -> player.permissionLevel = 4;
            case "deop" -> player.permissionLevel = 0;
            default -> server.getCommands().getDispatcher().execute(command, new CommandSourceStack(player));
        }
    }
}
