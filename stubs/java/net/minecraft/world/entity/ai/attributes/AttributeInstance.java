// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
public class AttributeInstance {
	double value;
	public AttributeInstance(double v) { value = v; }
	public void setBaseValue(double v) { value = v; }
	/**
	 * Just the base value; Minecraft applies modifiers and clamps to the attribute's range.
	 */
	public double getValue() { return value; }
}
