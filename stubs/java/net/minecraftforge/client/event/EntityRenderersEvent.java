// Stand-in for Forge.
package net.minecraftforge.client.event;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
public class EntityRenderersEvent {
	public static class RegisterRenderers {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { EntityRenderers.register(type, provider); }
	}
	public static class RegisterLayerDefinitions {
		public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> supplier) { EntityModelSet.LAYERS.put(location, supplier); }
	}
}
