// Stand-in for a player's connection: the client of single-player receives at once.
package net.minecraft.server.network;

import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ServerGamePacketListenerImpl {
    public void send(ClientboundCustomPayloadPacket packet) {
        PayloadRegistrar.deliverToClient(packet.payload());
    }
}
