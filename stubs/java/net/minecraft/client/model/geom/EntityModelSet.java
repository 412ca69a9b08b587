// Stand-in for Minecraft.
package net.minecraft.client.model.geom;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.builders.*;
public class EntityModelSet {
	/**
	 * One static map shared by every set, unlike Minecraft.
	 */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
	public static EntityModelSet vanilla() { return new EntityModelSet(); }
	public ModelPart bakeLayer(ModelLayerLocation location) { return LAYERS.get(location).get().mesh().getRoot().bake(); }
}
