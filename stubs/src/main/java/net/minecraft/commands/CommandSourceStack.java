// Stand-in for Minecraft's CommandSourceStack: a command run by a player.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) {
        this.player = player;
    }

    public boolean hasPermission(int level) {
        return player.permissionLevel >= level;
    }

    public ServerLevel getLevel() {
        return player.serverLevel();
    }

    public MinecraftServer getServer() {
        return player.server;
    }

    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        // allowLogging is ignored, and only this player gets the message.
        player.sendSystemMessage(message.get());
    }
}
