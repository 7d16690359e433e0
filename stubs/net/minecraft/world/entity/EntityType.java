// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6f, 1.8f, "player");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25f, 0.25f, "item");
    public static final EntityType<Snowball> SNOWBALL = new EntityType<>(null, 0.25f, 0.25f, "snowball");

    private final EntityFactory<T> factory;
    final float width, height;
    private final String id;

    private EntityType(EntityFactory<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    /**
     * For the three constants above, whose factory is null, this throws NullPointerException; the
     * game's create returns an entity, or null for players.
     */
    public T create(Level level) { return factory.create(this, level); }

    @Override
    public String toString() { return id; }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f;
        private float height = 1.8f;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * Ignores the category.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> build(String id) { return new EntityType<>(factory, width, height, id); }
    }
}
