// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public interface SpawnPlacementTypes {
	SpawnPlacementTypes ON_GROUND = (l, pos, type) -> l.getBlockState(pos.below()).isSolid() && !l.getBlockState(pos).isSolid();
	boolean isSpawnPositionOk(LevelReader l, BlockPos pos, EntityType<?> type);
}
