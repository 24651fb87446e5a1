// Stand-in for NeoForge's PayloadRegistrar: delivers each clientbound payload through its codec and handler.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    private static final Map<CustomPacketPayload.Type<?>, Registered<?>> CLIENTBOUND = new HashMap<>();

    private record Registered<T extends CustomPacketPayload>(StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        CLIENTBOUND.put(type, new Registered<>(codec, handler));
        return this;
    }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void deliverToClient(T payload) {
        Registered<T> registered = (Registered<T>) CLIENTBOUND.get(payload.type());
        if (registered == null) throw new IllegalStateException("Unregistered payload type " + payload.type().id());
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        registered.codec().encode(buffer, payload);
        // The context runs enqueued work at once on this thread, where NeoForge queues it for the
        // main thread.
        registered.handler().handle(registered.codec().decode(buffer), Runnable::run);
    }
}
