// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class EatBlockGoal extends Goal {
	Mob mob;
	public EatBlockGoal(Mob mob) { this.mob = mob; }
	public boolean canUse() { return mob.getRandom().nextInt(1000) == 0; }
	/**
	 * No grass is eaten or removed; ate() is called immediately.
	 */
	public void start() { mob.ate(); }
}
