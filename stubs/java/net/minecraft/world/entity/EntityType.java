// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
	public static final EntityType<Cod> COD = new EntityType<>(Cod::new, 0.5F, 0.3F);
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F);
	EntityFactory<T> factory;
	float width, height;
	EntityType(EntityFactory<T> f, float w, float h) { factory = f; width = w; height = h; }
	public T create(Level l, EntitySpawnReason reason) { return factory.create(this, l); }
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level l); }
	/**
	 * The builder is itself the type: of drops the category, and build drops the key and returns
	 * this.
	 */
	public static class Builder<T extends Entity> extends EntityType<T> {
		Builder(EntityFactory<T> f) { super(f, 0, 0); }
		public static <T extends Entity> Builder<T> of(EntityFactory<T> f, MobCategory c) { return new Builder<>(f); }
		public Builder<T> sized(float w, float h) { width = w; height = h; return this; }
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return this; }
	}
}
