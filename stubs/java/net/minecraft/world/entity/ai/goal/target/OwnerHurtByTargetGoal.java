// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class OwnerHurtByTargetGoal extends TargetGoal {
	LivingEntity ownerLastHurtBy;
	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) { super(tameAnimal, false); }
	/**
	 * No tame, sitting or timestamp checks, unlike Minecraft.
	 */
	public boolean canUse() {
		LivingEntity o = ((TamableAnimal) mob).getOwner();
		ownerLastHurtBy = o == null ? null : o.getLastHurtByMob();
		return canAttack(ownerLastHurtBy) && ((TamableAnimal) mob).wantsToAttack(ownerLastHurtBy, o);
	}
	public void start() { mob.setTarget(ownerLastHurtBy); }
}
