// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.animal.*;
public class BreedGoal extends Goal {
	Animal animal, partner;
	double speedModifier;
	public BreedGoal(Animal animal, double speedModifier) { this.animal = animal; this.speedModifier = speedModifier; setFlags(EnumSet.of(Flag.MOVE)); }
	public boolean canUse() { return (partner = nearest(animal, Animal.class, 8, animal::canMate)) != null; }
	public boolean canContinueToUse() { return animal.canMate(partner); }
	/**
	 * Breeds at once within 3 blocks; Minecraft waits 60 ticks first.
	 */
	public void tick() { animal.getNavigation().moveTo(partner, speedModifier); if (animal.distanceToSqr(partner) < 9) animal.spawnChildFromBreeding(getServerLevel(animal), partner); }
}
