// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
public interface SpawnPlacements {
	Map<EntityType<?>, SpawnPredicate> PREDICATES = new HashMap<>();
	/**
	 * Placement type and heightmap are ignored here; Minecraft stores them with the predicate.
	 */
	static <T extends Entity> void register(EntityType<T> type, SpawnPlacementTypes p, Heightmap.Types h, SpawnPredicate<T> predicate) { PREDICATES.put(type, predicate); }
	static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor l, EntitySpawnReason reason, BlockPos pos, RandomSource r) {
		return !PREDICATES.containsKey(type) || PREDICATES.get(type).test(type, l, reason, pos, r);
	}
	interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> type, ServerLevelAccessor l, EntitySpawnReason reason, BlockPos pos, RandomSource r);
	}
}
