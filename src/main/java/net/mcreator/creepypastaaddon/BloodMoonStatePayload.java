/*
 * Carries the blood moon mode and the natural flag from server to client. The handler copies both
 * into BloodMoonHandler's static fields and into BloodMoonStateClient.
 */
package net.mcreator.creepypastaaddon;

import net.mcreator.creepypastaaddon.client.BloodMoonStateClient;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BloodMoonStatePayload(int currentMode, boolean naturalActive) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<BloodMoonStatePayload> TYPE = new CustomPacketPayload.Type<>(
        ResourceLocation.fromNamespaceAndPath("creepypasta_addon", "blood_moon_state"));
    /**
     * Writes the int and then the boolean. Reading uses the same order and passes both to the
     * record constructor.
     */
    public static final StreamCodec<FriendlyByteBuf, BloodMoonStatePayload> STREAM_CODEC = StreamCodec.composite(
        ByteBufCodecs.INT, BloodMoonStatePayload::currentMode,
        ByteBufCodecs.BOOL, BloodMoonStatePayload::naturalActive,
        BloodMoonStatePayload::new
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void register() {
        // Must run before any payload is sent, so that this type, codec and handler are known to
        // the network layer.
        CreepypastaAddonMod.addNetworkMessage(TYPE, STREAM_CODEC, BloodMoonStatePayload::handle);
    }

    private static void handle(BloodMoonStatePayload payload, IPayloadContext context) {
        // enqueueWork defers the update from the network thread to the main thread.
        context.enqueueWork(() -> {
            // Update shared blood moon state
            BloodMoonHandler.currentMode = payload.currentMode();
            BloodMoonHandler.naturalBloodMoonActive = payload.naturalActive();
            // Update client-side state
            BloodMoonStateClient.update(payload.currentMode(), payload.naturalActive());
        });
    }
}
