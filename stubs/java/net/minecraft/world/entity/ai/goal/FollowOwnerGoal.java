// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
public class FollowOwnerGoal extends Goal {
	TamableAnimal tamable;
	double speedModifier;
	float startDistance, stopDistance;
	LivingEntity owner;
	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) { this.tamable = tamable; this.speedModifier = speedModifier; this.startDistance = startDistance; this.stopDistance = stopDistance; setFlags(EnumSet.of(Flag.MOVE)); }
	/**
	 * Sitting and leashed pets still follow here, unlike Minecraft, which blocks both.
	 */
	public boolean canUse() { return (owner = tamable.getOwner()) != null && tamable.distanceToSqr(owner) > startDistance * startDistance; }
	public boolean canContinueToUse() { return !tamable.getNavigation().isDone() && tamable.distanceToSqr(owner) > stopDistance * stopDistance; }
	public void tick() { if (tamable.shouldTryTeleportToOwner()) tamable.tryToTeleportToOwner(); else tamable.getNavigation().moveTo(owner, speedModifier); }
}
