// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class PathNavigation {
	Mob mob;
	protected Level level;
	double speedModifier;
	Vec3 target;
	int ticks;
	public PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }
	public boolean moveTo(double x, double y, double z, double speed) {
		if (!isStableDestination(BlockPos.containing(x, y, z))) return false;
		target = new Vec3(x, y, z); speedModifier = speed; ticks = 0; return true;
	}
	public boolean moveTo(Entity e, double speed) { return moveTo(e.getX(), e.getY(), e.getZ(), speed); }
	public void setSpeedModifier(double speed) { speedModifier = speed; }
	public boolean isDone() { return target == null; }
	public void stop() { target = null; }
	/**
	 * Steers straight at the goal; no path is computed.
	 */
	public void tick() {
		if (target == null) return;
		Vec3 d = target.subtract(mob.position());
		if (d.x * d.x + d.z * d.z < 0.25 && Math.abs(d.y) < 1 || ++ticks > 300) stop();
		else mob.getMoveControl().setWantedPosition(target.x, target.y, target.z, speedModifier);
	}
	/**
	 * Always true here; Minecraft requires a solid block below.
	 */
	public boolean isStableDestination(BlockPos pos) { return true; }
}
