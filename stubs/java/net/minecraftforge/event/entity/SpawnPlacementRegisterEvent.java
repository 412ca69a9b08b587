// Stand-in for Forge.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
public class SpawnPlacementRegisterEvent {
	/**
	 * The operation is ignored; Forge uses it to combine with an existing predicate.
	 */
	public <T extends Entity> void register(EntityType<T> type, SpawnPlacementTypes placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) { SpawnPlacements.register(type, placement, heightmap, predicate); }
	public enum Operation { REPLACE }
}
