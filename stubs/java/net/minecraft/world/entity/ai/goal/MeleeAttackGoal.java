// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
public class MeleeAttackGoal extends Goal {
	PathfinderMob mob;
	double speedModifier;
	/**
	 * followingTargetEvenIfNotSeen is ignored; the target is always chased.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.speedModifier = speedModifier; setFlags(EnumSet.of(Flag.MOVE)); }
	public boolean canUse() { return mob.getTarget() != null; }
	public void tick() { LivingEntity t = mob.getTarget(); mob.getNavigation().moveTo(t, speedModifier); if (mob.tickCount % 20 == 0 && mob.isWithinMeleeAttackRange(t)) mob.doHurtTarget(getServerLevel(mob), t); }
}
