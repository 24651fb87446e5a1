// Stand-in for Minecraft's ServerPlayer: the local player of single-player.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
    public final List<String> chat = new ArrayList<>();
    public int permissionLevel = 4;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level;
    }

    /**
     * Records the text in chat and prints each line, where Minecraft's ServerPlayer sends the
     * message to the client over its connection.
     */
    public void sendSystemMessage(Component message) {
        chat.add(message.getString());
        for (String line : message.getString().split("\n")) System.out.println("[chat] " + line);
    }

    public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
        serverLevel().players.remove(this);
        level = newLevel;
        newLevel.players.add(this);
        setPos(x, y, z);
    }
}
