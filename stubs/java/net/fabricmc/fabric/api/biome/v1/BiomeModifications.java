// Stand-in for Fabric.
package net.fabricmc.fabric.api.biome.v1;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;
public interface BiomeModifications {
	List<Spawn> SPAWNS = new ArrayList<>();
	record Spawn(Predicate<ResourceKey<Biome>> selector, EntityType<?> type, int weight) {}
	/**
	 * Category and group sizes are ignored, unlike Fabric.
	 */
	static void addSpawn(Predicate<ResourceKey<Biome>> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) { SPAWNS.add(new Spawn(selector, type, weight)); }
	static List<Spawn> getSpawns(ResourceKey<Biome> biome) { return SPAWNS.stream().filter(s -> s.selector.test(biome)).toList(); }
}
