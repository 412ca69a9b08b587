/*
 * A wander goal that picks its destination by medium. In water it picks a swimmable spot within 10
 * blocks across and 7 up or down. When sky darkening is at least 4, it first tries a land spot
 * within 25 and 10 and falls back to swimming. On land it picks a land spot within 10 and 7. When
 * no spot is found, RandomStrollGoal's own position is used.
 */
package renmevia.animalgarden.harpseal.mob.goals;

import renmevia.animalgarden.harpseal.mob.ModMob;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ModRandomSwimmingOrWalkingGoal extends RandomStrollGoal {

	/**
	 * Default passed by the two-argument constructor.
	 */
	public static final float PROBABILITY = 0.001F;
	public ModMob mob;
	
	public ModRandomSwimmingOrWalkingGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, PROBABILITY);
		this.mob = (ModMob) mob;
	}
	
	public ModRandomSwimmingOrWalkingGoal(PathfinderMob mob, double speedModifier, float probability) {
		super(mob, speedModifier);
		this.mob = (ModMob) mob;
	}

	/**
	 * Returns whether the goal should begin execution.
	 */
	@Override
	public boolean canUse() {
		// Behaviour type 4, a target, standing or a slap in progress all block the goal. Of the
		// remaining types, only 0 may proceed.
		if (mob.getBehaviorType() == 4 || mob.getTarget() != null || mob.standUp || mob.slapTick > 0) {
			return false;
		} else if (mob.getBehaviorType() == 0) {
			if (this.mob.isInWater() ) {
				// A shorter interval makes wander attempts much more frequent while swimming.
				this.interval = 10;
			}
			return super.canUse();
		}
		return false;
	}

	@Override
	public void start() {
		  // Moves at the mob's own movingSpeed() instead of the goal's speed modifier.
		  this.mob.getNavigation().moveTo(this.wantedX, this.wantedY, this.wantedZ, mob.movingSpeed());
	}
	
	/**
	 * Left empty so that navigation is not halted when the goal ends, and the current path keeps
	 * running.
	 */
	@Override
	public void stop() {
	}
			
	/**
	 * Returns whether an in-progress goal should continue executing
	 */
	@Override
	public boolean canContinueToUse() {
		// Unlike canUse, having a target does not end a wander that is already under way.
		if (mob.getBehaviorType() == 4 || mob.standUp || mob.slapTick > 0) {
			return false;
		} else if (mob.getBehaviorType() == 0) {
			if (this.mob.isInWater()) {
				this.interval = 10;
			}
			return super.canContinueToUse();
		}
		return false;
	}

	@Override
	@Nullable
	protected Vec3 getPosition() {
		if (this.mob.isInWater()  ) {
			boolean ice = this.mob.level().getSkyDarken() >= 4;
			Vec3 pos = BehaviorUtils.getRandomSwimmablePos(mob, 10, 7);
			// at night, prefer heading out onto land
			if(ice) {
				// The land search reaches farther than the swim search, which pulls the mob out of
				// the water.
				pos = LandRandomPos.getPos(mob, 25, 10);
				if(pos == null) {
					pos = BehaviorUtils.getRandomSwimmablePos(mob, 10, 7);
				}
			}
			return pos == null ? super.getPosition() : pos;
		} else {

			Vec3 pos = LandRandomPos.getPos(mob, 10, 7);
			return pos == null ? super.getPosition() : pos;
		}

	}
}
