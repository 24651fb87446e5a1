/*
 * Appends the mod's twenty spawn eggs to the vanilla Spawn Eggs creative tab. The game fires the
 * tab-contents event on the mod bus once for each tab. The handler skips every tab but the spawn
 * egg one and then adds each egg holder from CreepypastaAddonModItems. A creative-tab register is
 * created under the same namespace, but this class adds no tab to it.
 */
package net.mcreator.creepypastaaddon.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreepypastaAddonModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "creepypasta_addon");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKey instances are interned, so == on the key is a valid equality test here.
		// Every other tab passes through untouched, which keeps the eggs out of them.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// The order of these calls sets the order of the eggs within the tab. Item
			// registration has completed before this event fires, so each get() returns a
			// registered item.
			tabData.accept(CreepypastaAddonModItems.HEROBRINE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.ENTITY_303_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.BUNNY_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.FACELES_STEVE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.GIANT_STEVE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.GIANT_ALEX_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.VILLR_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.ERROR_422_ENTITY_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.DARKNESS_HEROBRINE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.NUL_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.COZY_GLOW_770EXE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.COZY_GLOW_BRINE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.ZOMBIE_HEROBRINE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.TWISTED_STEVE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.BLUEYEXE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.BINGOEXE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.RUSTYEXE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.BLUEY_BRINE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.BINGO_BRINE_SPAWN_EGG.get());
			tabData.accept(CreepypastaAddonModItems.RUSTY_BRINE_SPAWN_EGG.get());
		}
	}
}
