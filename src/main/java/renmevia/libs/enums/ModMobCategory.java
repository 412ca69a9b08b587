/*
 * Mirrors vanilla mob category names so addSpawn can map a constant through MobCategory.valueOf
 * and register a weighted Fabric spawn, min to max per group, in every biome of a tag.
 */
package renmevia.libs.enums;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;

public enum ModMobCategory {
	CREATURE;
	public static void addSpawn(TagKey<Biome> biomes, ModMobCategory category, EntityType<?> type, int weight, int min, int max) {
		BiomeModifications.addSpawn(BiomeSelectors.tag(biomes), MobCategory.valueOf(category.name()), type, weight, min, max);
	}
}
