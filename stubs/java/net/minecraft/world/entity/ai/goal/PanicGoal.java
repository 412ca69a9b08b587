// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class PanicGoal extends RandomStrollGoal {
	public PanicGoal(PathfinderMob mob, double speedModifier) { super(mob, speedModifier); interval = 1; }
	/**
	 * Fire and freezing never trigger panic here.
	 */
	public boolean canUse() { return mob.getLastHurtByMob() != null && super.canUse(); }
}
