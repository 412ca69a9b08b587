// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.targeting.*;
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	Class<T> targetType;
	int randomInterval;
	TargetingConditions.Selector selector;
	LivingEntity target;
	/**
	 * mustSee and mustReach are ignored; no line-of-sight or reachability check is made.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, TargetingConditions.Selector selector) {
		super(mob, mustSee); this.targetType = targetType; this.randomInterval = randomInterval; this.selector = selector;
	}
	public boolean canUse() { return (randomInterval < 1 || mob.getRandom().nextInt(randomInterval) == 0) && (target = nearest(mob, targetType, mob.getAttributeValue(Attributes.FOLLOW_RANGE), e -> canAttack(e) && selector.test(e, getServerLevel(mob)))) != null; }
	public void start() { mob.setTarget(target); }
}
