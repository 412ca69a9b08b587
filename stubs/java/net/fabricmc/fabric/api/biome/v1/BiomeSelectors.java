// Stand-in for Fabric.
package net.fabricmc.fabric.api.biome.v1;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.biome.*;
public interface BiomeSelectors {
	/**
	 * Unlike Fabric, whose selector tests a BiomeSelectionContext, this tests a biome key against
	 * the tag directly.
	 */
	static Predicate<ResourceKey<Biome>> tag(TagKey<Biome> tag) { return k -> tag.contains(k.location()); }
}
