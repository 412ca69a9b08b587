// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public class AttributeSupplier {
	Map<Attributes, Double> values = new HashMap<>();
	public static Builder builder() { return new Builder(); }
	/**
	 * A missing attribute fails unboxing here; Minecraft throws IllegalArgumentException.
	 */
	public double getBaseValue(Attributes a) { return values.get(a); }
	public static class Builder extends AttributeSupplier {
		public Builder add(Attributes a, double v) { values.put(a, v); return this; }
		public AttributeSupplier build() { return this; }
	}
}
