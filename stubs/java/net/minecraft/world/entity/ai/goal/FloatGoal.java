// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class FloatGoal extends Goal {
	Mob mob;
	public FloatGoal(Mob mob) { this.mob = mob; }
	public boolean canUse() { return mob.isInWater(); }
	/**
	 * Adds upward motion each tick; Minecraft instead makes the mob jump, 80% of ticks.
	 */
	public void tick() { mob.setDeltaMovement(mob.getDeltaMovement().add(0, 0.04, 0)); }
}
