// Stand-in for Minecraft's EntityType: spawn builds the entity at the block's centre and adds it.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /** Stands in for DefaultAttributes: the attributes of each living entity type. */
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T entity = factory.create(this, level);
        if (entity instanceof LivingEntity && !ATTRIBUTES.containsKey(this)) throw new IllegalStateException("No attributes for " + BuiltInRegistries.ENTITY_TYPE.getKey(this));
        entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        level.addFreshEntity(entity);
        System.out.println("[spawn] " + entity);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        /**
         * Ignores width and height, and of() ignores the category; Minecraft's builder keeps both
         * in the type.
         */
        public Builder<T> sized(float width, float height) {
            return this;
        }

        /**
         * The id is ignored here.
         */
        public EntityType<T> build(String id) {
            return new EntityType<>(factory);
        }
    }
}
