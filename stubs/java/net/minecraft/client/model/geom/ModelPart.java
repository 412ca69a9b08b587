// Stand-in for Minecraft.
package net.minecraft.client.model.geom;
import java.util.*;
public class ModelPart {
	public float xRot;
	final float initialXRot;
	final Map<String, ModelPart> children;
	public ModelPart(Map<String, ModelPart> children, float xRot) { this.children = children; this.xRot = initialXRot = xRot; }
	public void resetPose() { xRot = initialXRot; children.values().forEach(ModelPart::resetPose); }
	/**
	 * Missing child throws NullPointerException here, not NoSuchElementException.
	 */
	public ModelPart getChild(String name) { return Objects.requireNonNull(children.get(name), name); }
}
