// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.util;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public interface LandRandomPos {
	static Vec3 getPos(PathfinderMob mob, int h, int v) { return getPosAway(mob, h, v, mob.position()); }
	static Vec3 getPosAway(PathfinderMob mob, int h, int v, Vec3 away) { return find(mob, h, v, p -> mob.level().getBlockState(p).isAir() && mob.level().getBlockState(p.below()).isSolid() && (p.getX() - mob.getX()) * (mob.getX() - away.x) + (p.getZ() - mob.getZ()) * (mob.getZ() - away.z) >= 0); }
	/**
	 * No pathfinding cost check here; Minecraft skips positions the mob's path types penalize.
	 */
	static Vec3 find(PathfinderMob mob, int h, int v, Predicate<BlockPos> ok) {
		for (int i = 0; i < 10; i++) {
			BlockPos p = mob.blockPosition().offset(mob.getRandom().nextInt(-h, h + 1), v, mob.getRandom().nextInt(-h, h + 1));
			for (int y = -v; y <= v; y++, p = p.below()) if (ok.test(p)) return new Vec3(p.getX() + 0.5, p.getY(), p.getZ() + 0.5);
		}
		return null;
	}
}
