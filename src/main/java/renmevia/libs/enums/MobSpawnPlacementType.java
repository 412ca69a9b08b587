/*
 * An enum with no constants holding static helpers that register a ground spawn rule, either
 * directly with SpawnPlacements or through Forge's SpawnPlacementRegisterEvent, replacing any
 * earlier rule. Both pass the same predicate, and weight is not used.
 */
package renmevia.libs.enums;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public enum MobSpawnPlacementType {
	;
	public static <T extends Mob> void registerGroundMobPlacement(EntityType<T> type, int weight, int areaSize, int max) {
		SpawnPlacements.register(type, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, groundRule(areaSize, max));
	}
	public static <T extends Mob> void registerGroundMobPlacement(SpawnPlacementRegisterEvent event, EntityType<T> type, int weight, int areaSize, int max) {
		event.register(type, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, groundRule(areaSize, max), SpawnPlacementRegisterEvent.Operation.REPLACE);
	}
	static <T extends Mob> SpawnPlacements.SpawnPredicate<T> groundRule(int areaSize, int max) {
		// The spot must pass ON_GROUND; when areaSize > 0, fewer than max mobs of the same type
		// may be in the block box inflated by areaSize, so with max 3 a fourth is refused.
		return (type, level, reason, pos, random) -> SpawnPlacementTypes.ON_GROUND.isSpawnPositionOk(level, pos, type)
				&& (areaSize <= 0 || level.getEntitiesOfClass(Mob.class, new AABB(pos).inflate(areaSize), e -> e.getType() == type).size() < max);
	}
}
