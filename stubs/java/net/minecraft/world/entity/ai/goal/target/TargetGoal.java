// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
public abstract class TargetGoal extends Goal {
	Mob mob;
	/**
	 * mustSee is ignored; targets out of sight are kept.
	 */
	public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; setFlags(EnumSet.of(Flag.TARGET)); }
	public boolean canContinueToUse() { return canAttack(mob.getTarget()); }
	public void stop() { mob.setTarget(null); }
	boolean canAttack(LivingEntity t) { return t != null && t != mob && mob.canAttack(t); }
}
