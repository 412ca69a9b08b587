// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class HurtByTargetGoal extends TargetGoal {
	/**
	 * Ignored damage classes and alerting others are unsupported.
	 */
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, true); }
	public boolean canUse() { return canAttack(mob.getLastHurtByMob()); }
	public void start() { mob.setTarget(mob.getLastHurtByMob()); }
}
