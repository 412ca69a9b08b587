// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.geom.*;
public interface EntityRendererProvider<T> {
	/**
	 * Returns only mob renderers here, where Minecraft allows any entity renderer.
	 */
	MobRenderer<?, ?, ?> create(Context context);
	record Context(EntityModelSet modelSet) {
		public ModelPart bakeLayer(ModelLayerLocation location) { return modelSet.bakeLayer(location); }
	}
}
