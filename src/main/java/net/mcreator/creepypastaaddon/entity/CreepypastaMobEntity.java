package net.mcreator.creepypastaaddon.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * The one mob class behind all twenty creepypasta entity types; they differ only in id, size,
 * renderer and egg.
 */
public class CreepypastaMobEntity extends Monster {
	public CreepypastaMobEntity(EntityType<? extends CreepypastaMobEntity> type, Level level) {
		super(type, level);
	}
}
