// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class MoveToBlockGoal extends Goal {
	PathfinderMob mob;
	double speedModifier;
	int searchRange;
	protected int tryTicks, verticalSearchStart;
	protected BlockPos blockPos;
	public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) { this.mob = mob; this.speedModifier = speedModifier; this.searchRange = searchRange; setFlags(EnumSet.of(Flag.MOVE)); }
	public boolean canUse() {
		int best = 9999, r = searchRange;
		// A 1-in-200 roll per call; Minecraft counts down a random delay instead.
		if (mob.getRandom().nextInt(200) == 0) for (int y = verticalSearchStart - 1; y <= 0; y++) for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) {
			BlockPos p = mob.blockPosition().offset(x, y, z);
			if (x * x + z * z < best && isValidTarget(mob.level(), p)) { best = x * x + z * z; blockPos = p; }
		}
		return best < 9999;
	}
	public void start() { tryTicks = 0; }
	/**
	 * No reached-target check; Minecraft stops pathing once close enough.
	 */
	public void tick() { if (shouldRecalculatePath()) mob.getNavigation().moveTo(blockPos.getX() + 0.5, blockPos.getY() + 1, blockPos.getZ() + 0.5, speedModifier); tryTicks++; }
	public boolean shouldRecalculatePath() { return tryTicks % 40 == 0; }
	protected abstract boolean isValidTarget(LevelReader level, BlockPos pos);
}
