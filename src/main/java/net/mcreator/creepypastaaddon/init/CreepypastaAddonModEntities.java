/*
 * Registers twenty monster entity types that all construct CreepypastaMobEntity; they differ only
 * in registry name and hitbox, and each gets the default monster attributes. When the class loads,
 * the static fields call register in declaration order, and each call only adds a supplier to the
 * deferred register. The types are built when that register fires on the mod bus, which the mod
 * constructor sets up. registerAttributes walks every entry of the same register, so a type added
 * through register gets attributes with no further change.
 */
package net.mcreator.creepypastaaddon.init;

import net.mcreator.creepypastaaddon.CreepypastaAddonMod;
import net.mcreator.creepypastaaddon.entity.CreepypastaMobEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreepypastaAddonModEntities {
	/**
	 * This one register feeds both the registry and registerAttributes, which treats each of its
	 * entries as a Mob type.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, CreepypastaAddonMod.MODID);
	/**
	 * Player-sized hitbox: 0.6 blocks wide and 1.8 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> HEROBRINE = register("herobrine", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> ENTITY_303 = register("entity_303", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> BUNNY = register("bunny", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> FACELES_STEVE = register("faceles_steve", 0.6f, 1.8f);
	/**
	 * Six times the player hitbox on each axis (0.6 * 6 = 3.6 wide, 1.8 * 6 = 10.8 tall), matching
	 * the scale of 6 in its renderer.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> GIANT_STEVE = register("giant_steve", 3.6f, 10.8f);
	/**
	 * Same giant hitbox as GIANT_STEVE, matching the scale of 6 in its renderer.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> GIANT_ALEX = register("giant_alex", 3.6f, 10.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> VILLR = register("villr", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> ERROR_422_ENTITY = register("error_422_entity", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> DARKNESS_HEROBRINE = register("darkness_herobrine", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> NUL = register("nul", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> COZY_GLOW_770EXE = register("cozy_glow_770exe", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> COZY_GLOW_BRINE = register("cozy_glow_brine", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> ZOMBIE_HEROBRINE = register("zombie_herobrine", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> TWISTED_STEVE = register("twisted_steve", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> BLUEYEXE = register("blueyexe", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> BINGOEXE = register("bingoexe", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> RUSTYEXE = register("rustyexe", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> BLUEY_BRINE = register("bluey_brine", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> BINGO_BRINE = register("bingo_brine", 0.6f, 1.8f);
	public static final DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> RUSTY_BRINE = register("rusty_brine", 0.6f, 1.8f);

	/**
	 * The lambda captures name, width and height, and runs only when the registry event fires, not
	 * when the field is set. The same name is given to build and used as the registry path, and
	 * every type goes into the MONSTER spawn category.
	 */
	private static DeferredHolder<EntityType<?>, EntityType<CreepypastaMobEntity>> register(String name, float width, float height) {
		return REGISTRY.register(name, () -> EntityType.Builder.<CreepypastaMobEntity>of(CreepypastaMobEntity::new, MobCategory.MONSTER).sized(width, height).build(name));
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The unchecked cast is needed because getEntries yields EntityType<?>, and every entry
		// here is built for CreepypastaMobEntity, a Monster. Each type gets a fresh attribute set
		// built from the monster defaults.
		for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> entry : REGISTRY.getEntries())
			event.put((EntityType<? extends Mob>) entry.get(), Monster.createMonsterAttributes().build());
	}
}
