// Stand-in for Fabric.
package net.fabricmc.fabric.api.client.rendering.v1;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
public interface EntityModelLayerRegistry {
	/**
	 * Stores the layer straight into the stub model set at once; Fabric keeps its own registry and
	 * adds layers when models load.
	 */
	static void registerModelLayer(ModelLayerLocation location, TexturedModelDataProvider provider) { EntityModelSet.LAYERS.put(location, provider::createModelData); }
	interface TexturedModelDataProvider { LayerDefinition createModelData(); }
}
