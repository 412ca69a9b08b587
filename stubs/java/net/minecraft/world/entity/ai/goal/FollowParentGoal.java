// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.animal.*;
public class FollowParentGoal extends Goal {
	Animal animal, parent;
	double speedModifier;
	public FollowParentGoal(Animal animal, double speedModifier) { this.animal = animal; this.speedModifier = speedModifier; }
	public boolean canUse() { return animal.getAge() < 0 && (parent = nearest(animal, Animal.class, 8, a -> a.getClass() == animal.getClass() && a.getAge() >= 0)) != null && canContinueToUse(); }
	/**
	 * Minecraft also stops once grown or beyond 16 blocks; this stub does not.
	 */
	public boolean canContinueToUse() { return parent.isAlive() && animal.distanceToSqr(parent) > 9; }
	public void tick() { animal.getNavigation().moveTo(parent, speedModifier); }
}
