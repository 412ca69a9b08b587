// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;
public class RandomStrollGoal extends Goal {
	PathfinderMob mob;
	double speedModifier;
	protected double wantedX, wantedY, wantedZ;
	protected int interval = 120;
	public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; this.speedModifier = speedModifier; setFlags(EnumSet.of(Flag.MOVE)); }
	public boolean canUse() { Vec3 v = mob.getRandom().nextInt(interval) == 0 ? getPosition() : null; if (v != null) { wantedX = v.x; wantedY = v.y; wantedZ = v.z; } return v != null; }
	/**
	 * Minecraft's base goal picks with DefaultRandomPos, not LandRandomPos.
	 */
	protected Vec3 getPosition() { return LandRandomPos.getPos(mob, 10, 7); }
	public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
	public void start() { mob.getNavigation().moveTo(wantedX, wantedY, wantedZ, speedModifier); }
}
