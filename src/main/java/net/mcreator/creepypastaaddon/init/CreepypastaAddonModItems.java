/*
 * Declares one spawn egg item for each of the mod's twenty entity types in a deferred item
 * register under the creepypasta_addon namespace. Each field is a holder whose lambda builds the
 * item only when the register is processed on the mod bus. Each egg keeps a reference to its
 * entity's deferred holder from CreepypastaAddonModEntities rather than to the resolved type.
 * CreepypastaAddonModTabs later reads these holders to place the eggs in the vanilla spawn egg
 * tab.
 */
package net.mcreator.creepypastaaddon.init;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreepypastaAddonModItems {
	/**
	 * Each name below is combined with this namespace, giving ids such as
	 * creepypasta_addon:herobrine_spawn_egg. Entries exist only once REGISTRY is registered with
	 * the mod event bus, and calling get() on a field before item registration has run fails.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("creepypasta_addon");
	/**
	 * The entity argument is the deferred holder itself, not .get(), because the egg can be
	 * constructed before entity types are bound; the spawn egg resolves the type only when it
	 * needs it. The two ints are the egg's base colour and spot colour as packed ARGB values.
	 */
	public static final DeferredItem<Item> HEROBRINE_SPAWN_EGG = REGISTRY.register("herobrine_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.HEROBRINE, -16737844, -10092544, new Item.Properties()));
	/**
	 * The values are negative because the alpha byte is 0xFF. For example, -1 is 0xFFFFFFFF,
	 * opaque white, and -16777216 is 0xFF000000, opaque black, so this egg is white with black
	 * spots.
	 */
	public static final DeferredItem<Item> ENTITY_303_SPAWN_EGG = REGISTRY.register("entity_303_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.ENTITY_303, -1, -16777216, new Item.Properties()));
	/**
	 * These are the entity 303 colours swapped, giving a black egg with white spots.
	 */
	public static final DeferredItem<Item> BUNNY_SPAWN_EGG = REGISTRY.register("bunny_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.BUNNY, -16777216, -1, new Item.Properties()));
	public static final DeferredItem<Item> FACELES_STEVE_SPAWN_EGG = REGISTRY.register("faceles_steve_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.FACELES_STEVE, -16724737, -6737152, new Item.Properties()));
	public static final DeferredItem<Item> GIANT_STEVE_SPAWN_EGG = REGISTRY.register("giant_steve_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.GIANT_STEVE, -16737844, -6750208, new Item.Properties()));
	public static final DeferredItem<Item> GIANT_ALEX_SPAWN_EGG = REGISTRY.register("giant_alex_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.GIANT_ALEX, -13159, -16751104, new Item.Properties()));
	public static final DeferredItem<Item> VILLR_SPAWN_EGG = REGISTRY.register("villr_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.VILLR, -3368449, -3355393, new Item.Properties()));
	public static final DeferredItem<Item> ERROR_422_ENTITY_SPAWN_EGG = REGISTRY.register("error_422_entity_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.ERROR_422_ENTITY, -13408768, -16737844, new Item.Properties()));
	public static final DeferredItem<Item> DARKNESS_HEROBRINE_SPAWN_EGG = REGISTRY.register("darkness_herobrine_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.DARKNESS_HEROBRINE, -13421773, -6750208, new Item.Properties()));
	public static final DeferredItem<Item> NUL_SPAWN_EGG = REGISTRY.register("nul_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.NUL, -16777216, -1, new Item.Properties()));
	public static final DeferredItem<Item> COZY_GLOW_770EXE_SPAWN_EGG = REGISTRY.register("cozy_glow_770exe_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.COZY_GLOW_770EXE, -13108, -3407872, new Item.Properties()));
	public static final DeferredItem<Item> COZY_GLOW_BRINE_SPAWN_EGG = REGISTRY.register("cozy_glow_brine_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.COZY_GLOW_BRINE, -13108, -1, new Item.Properties()));
	/**
	 * The field name, the registry name and the entity constant are matched up by hand only.
	 * Nothing checks that ZOMBIE_HEROBRINE_SPAWN_EGG really spawns ZOMBIE_HEROBRINE, so a
	 * copy-paste slip would compile and register without complaint.
	 */
	public static final DeferredItem<Item> ZOMBIE_HEROBRINE_SPAWN_EGG = REGISTRY.register("zombie_herobrine_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.ZOMBIE_HEROBRINE, -16751104, -6750208, new Item.Properties()));
	public static final DeferredItem<Item> TWISTED_STEVE_SPAWN_EGG = REGISTRY.register("twisted_steve_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.TWISTED_STEVE, -16751002, -16777216, new Item.Properties()));
	public static final DeferredItem<Item> BLUEYEXE_SPAWN_EGG = REGISTRY.register("blueyexe_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.BLUEYEXE, -16737844, -13421569, new Item.Properties()));
	public static final DeferredItem<Item> BINGOEXE_SPAWN_EGG = REGISTRY.register("bingoexe_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.BINGOEXE, -3381760, -3407872, new Item.Properties()));
	public static final DeferredItem<Item> RUSTYEXE_SPAWN_EGG = REGISTRY.register("rustyexe_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.RUSTYEXE, -5877937, -5636096, new Item.Properties()));
	public static final DeferredItem<Item> BLUEY_BRINE_SPAWN_EGG = REGISTRY.register("bluey_brine_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.BLUEY_BRINE, -13723950, -1, new Item.Properties()));
	public static final DeferredItem<Item> BINGO_BRINE_SPAWN_EGG = REGISTRY.register("bingo_brine_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.BINGO_BRINE, -4690652, -1, new Item.Properties()));
	/**
	 * Every egg uses default Item.Properties, so they all stack to 64 like ordinary items.
	 */
	public static final DeferredItem<Item> RUSTY_BRINE_SPAWN_EGG = REGISTRY.register("rusty_brine_spawn_egg",
			() -> new DeferredSpawnEggItem(CreepypastaAddonModEntities.RUSTY_BRINE, -8042424, -1, new Item.Properties()));
}
