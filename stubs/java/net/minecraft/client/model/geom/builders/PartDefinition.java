// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;
import java.util.*;
import net.minecraft.client.model.geom.*;
public class PartDefinition {
	final Map<String, PartDefinition> children = new HashMap<>();
	float xRot;
	/**
	 * Ignores cubes and keeps only the pose's xRot.
	 */
	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) { PartDefinition child = new PartDefinition(); child.xRot = pose.xRot(); children.put(name, child); return child; }
	public ModelPart bake() { Map<String, ModelPart> m = new HashMap<>(); children.forEach((k, v) -> m.put(k, v.bake())); return new ModelPart(m, xRot); }
}
