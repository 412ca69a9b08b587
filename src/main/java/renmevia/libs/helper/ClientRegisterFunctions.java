/*
 * Client-side wrappers that pass an entity renderer provider to Fabric's EntityRendererRegistry
 * and a model layer provider to EntityModelLayerRegistry, keyed by entity type or layer location,
 * so callers do both through one helper class.
 */
package renmevia.libs.helper;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class ClientRegisterFunctions {
	public static <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { EntityRendererRegistry.register(type, provider); }
	public static void registerModelLayer(ModelLayerLocation location, EntityModelLayerRegistry.TexturedModelDataProvider layer) { EntityModelLayerRegistry.registerModelLayer(location, layer); }
}
