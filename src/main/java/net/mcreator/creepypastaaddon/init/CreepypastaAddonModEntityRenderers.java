/*
 * Binds each of the mod's twenty entity types to the renderer that draws it, on the client only.
 * When the game fires the renderer-registration event on the mod bus, the single handler takes
 * each entity type out of its deferred holder in CreepypastaAddonModEntities. It pairs that type
 * with a renderer constructor reference, which the game calls later to build the actual renderer.
 * A new entity type added to CreepypastaAddonModEntities gets no renderer from this handler unless
 * a matching line is added here.
 */
package net.mcreator.creepypastaaddon.init;

import net.mcreator.creepypastaaddon.client.renderer.BingoBrineRenderer;
import net.mcreator.creepypastaaddon.client.renderer.BingoexeRenderer;
import net.mcreator.creepypastaaddon.client.renderer.BlueyBrineRenderer;
import net.mcreator.creepypastaaddon.client.renderer.BlueyexeRenderer;
import net.mcreator.creepypastaaddon.client.renderer.BunnyRenderer;
import net.mcreator.creepypastaaddon.client.renderer.CozyGlow770exeRenderer;
import net.mcreator.creepypastaaddon.client.renderer.CozyGlowBrineRenderer;
import net.mcreator.creepypastaaddon.client.renderer.DarknessHerobrineRenderer;
import net.mcreator.creepypastaaddon.client.renderer.Entity303Renderer;
import net.mcreator.creepypastaaddon.client.renderer.Error422EntityRenderer;
import net.mcreator.creepypastaaddon.client.renderer.FacelesSteveRenderer;
import net.mcreator.creepypastaaddon.client.renderer.GiantAlexRenderer;
import net.mcreator.creepypastaaddon.client.renderer.GiantSteveRenderer;
import net.mcreator.creepypastaaddon.client.renderer.HerobrineRenderer;
import net.mcreator.creepypastaaddon.client.renderer.NulRenderer;
import net.mcreator.creepypastaaddon.client.renderer.RustyBrineRenderer;
import net.mcreator.creepypastaaddon.client.renderer.RustyexeRenderer;
import net.mcreator.creepypastaaddon.client.renderer.TwistedSteveRenderer;
import net.mcreator.creepypastaaddon.client.renderer.VillrRenderer;
import net.mcreator.creepypastaaddon.client.renderer.ZombieHerobrineRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this class from being loaded on a dedicated server, where the renderer classes
 * and this client event do not exist. The MOD bus is required because renderer registration is a
 * mod-lifecycle event, not a game event.
 */
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class CreepypastaAddonModEntityRenderers {
	/**
	 * The event fires after the entity registry has been filled, so each get() below returns a
	 * registered EntityType instead of failing on an unbound holder.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each Renderer::new serves as a factory that receives the renderer context. The game
		// invokes it when it builds its renderers, not during this call, so an error inside a
		// renderer constructor only shows up at that later point.
		event.registerEntityRenderer(CreepypastaAddonModEntities.HEROBRINE.get(), HerobrineRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.ENTITY_303.get(), Entity303Renderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.BUNNY.get(), BunnyRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.FACELES_STEVE.get(), FacelesSteveRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.GIANT_STEVE.get(), GiantSteveRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.GIANT_ALEX.get(), GiantAlexRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.VILLR.get(), VillrRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.ERROR_422_ENTITY.get(), Error422EntityRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.DARKNESS_HEROBRINE.get(), DarknessHerobrineRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.NUL.get(), NulRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.COZY_GLOW_770EXE.get(), CozyGlow770exeRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.COZY_GLOW_BRINE.get(), CozyGlowBrineRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.ZOMBIE_HEROBRINE.get(), ZombieHerobrineRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.TWISTED_STEVE.get(), TwistedSteveRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.BLUEYEXE.get(), BlueyexeRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.BINGOEXE.get(), BingoexeRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.RUSTYEXE.get(), RustyexeRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.BLUEY_BRINE.get(), BlueyBrineRenderer::new);
		event.registerEntityRenderer(CreepypastaAddonModEntities.BINGO_BRINE.get(), BingoBrineRenderer::new);
		// Each line pairs one entity constant with its renderer. When an entity is renamed or
		// removed, both this file and the spawn egg files have to change with it.
		event.registerEntityRenderer(CreepypastaAddonModEntities.RUSTY_BRINE.get(), RustyBrineRenderer::new);
	}
}
