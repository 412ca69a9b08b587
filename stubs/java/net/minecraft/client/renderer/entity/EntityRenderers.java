// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.world.entity.*;
public interface EntityRenderers {
	Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }
	static Map<EntityType<?>, MobRenderer<?, ?, ?>> createEntityRenderers(EntityRendererProvider.Context context) {
		Map<EntityType<?>, MobRenderer<?, ?, ?>> m = new HashMap<>();
		// A failing provider throws straight through; Minecraft rethrows naming the entity type.
		PROVIDERS.forEach((t, p) -> m.put(t, p.create(context)));
		return m;
	}
}
