/*
 * Starts the mod. The constructor loads the blood moon game rule, attaches the entity, item and
 * tab deferred registers to the mod bus, and registers the blood moon payload, the bloodmoon
 * command and both spawn handlers; the client handler is registered on the client only. Messages
 * added through addNetworkMessage wait in a static map until the mod bus fires
 * RegisterPayloadHandlersEvent. Each is then registered as a server-to-client payload under
 * version "1", so a message added after that event is never registered.
 */
package net.mcreator.creepypastaaddon;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.creepypastaaddon.client.BloodMoonClientHandler;
import net.mcreator.creepypastaaddon.init.CreepypastaAddonModEntities;
import net.mcreator.creepypastaaddon.init.CreepypastaAddonModItems;
import net.mcreator.creepypastaaddon.init.CreepypastaAddonModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("creepypasta_addon")
public class CreepypastaAddonMod {
	public static final String MODID = "creepypasta_addon";
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the last codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	public CreepypastaAddonMod(IEventBus modEventBus) {
		// Loads BloodMoonHandler, so its game rule is registered before any server builds its game rules.
		BloodMoonHandler.BLOOD_MOON_MODE.getId();
		CreepypastaAddonModEntities.REGISTRY.register(modEventBus);
		CreepypastaAddonModItems.REGISTRY.register(modEventBus);
		CreepypastaAddonModTabs.REGISTRY.register(modEventBus);
		BloodMoonStatePayload.register();
		// RegisterPayloadHandlersEvent is a mod bus event, so this listener goes on the mod bus;
		// the game bus would never deliver it.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, event -> BloodMoonCommand.register(event.getDispatcher()));
		NeoForge.EVENT_BUS.register(new BloodMoonSpawnHandler());
		NeoForge.EVENT_BUS.register(new DimensionSpawnHandler());
		// Registering the class rather than an instance subscribes its static handler methods, and
		// only on the physical client.
		if (FMLEnvironment.dist.isClient())
			NeoForge.EVENT_BUS.register(BloodMoonClientHandler.class);
	}

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? super FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? super FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("1");
		// The raw casts join the wildcard-typed map entries to the typed registrar call. Every
		// message is registered client-bound, so none of them can be sent from the client.
		MESSAGES.forEach((id, message) -> registrar.playToClient((CustomPacketPayload.Type) id, message.reader(), (IPayloadHandler) message.handler()));
	}
}
