/*
 * Sends the mob toward ice when sky darkening is at least 4 and it is in water, and toward water
 * when darkening is lower and it is out of water. The goal runs only in behaviour type 0, with no
 * target, not standing and with slapTick not positive. MoveToBlockGoal searches within 24 blocks
 * for a position that passes isValidTarget, and that method applies the same darkness test.
 */
package renmevia.animalgarden.harpseal.mob.goals;

import renmevia.animalgarden.harpseal.mob.ModMob;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ModGoToWaterOrLandGoal extends MoveToBlockGoal {
	public static final Predicate<BlockState> IS_ICE = state -> state.is(BlockTags.ICE);

	private final ModMob mob;

	public ModGoToWaterOrLandGoal(ModMob mob, double speedModifier) {
		super(mob, speedModifier, 24);
		this.mob = mob;
		// Starts the vertical search one block below the mob, so the block under a target can be
		// found.
		this.verticalSearchStart = -1;
	}

	/**
	 * Returns whether an in-progress goal should continue executing
	 */
	@Override
	public boolean canContinueToUse() {
		if (mob.getBehaviorType() == 0 && mob.getTarget() == null && !mob.standUp && mob.slapTick <= 0) {

			// Stops once the mob is in the medium it was heading for. For example, in darkness it
			// stops when it is out of the water.
			if (mob.level().getSkyDarken() >= 4) {
				if (!mob.isInWater()) {
					return false;
				}
			} else {
				if (mob.isInWater()) {
					return false;
				}
			}

			// Also gives up after 200 try ticks, or when the target block no longer qualifies.
			return this.tryTicks <= 200 && this.isValidTarget(this.mob.level(), this.blockPos);
		} else {
			return false;
		}
	}

	/**
	 * Returns whether the goal should begin execution.
	 */
	@Override
	public boolean canUse() {
		if (mob.getBehaviorType() == 0 && mob.getTarget() == null && !mob.standUp && mob.slapTick <= 0) {
			if (mob.level().getSkyDarken() >= 4) {
				if (mob.isInWater()) {
					return super.canUse();
				}
				return false;
			} else {
				if (mob.isInWater()) {
					return false;
				}
				return super.canUse();
			}

		}
		return false;
	}

	@Override
	public boolean shouldRecalculatePath() {
		// Recalculates the path every 160 try ticks, including tick 0.
		return this.tryTicks % 160 == 0;
	}

	@Override
	protected boolean isValidTarget(LevelReader level, BlockPos pos) {
		if (mob.level().getSkyDarken() >= 4) {
			// Accepts an ice block or a position resting on ice. This branch reads from
			// mob.level() rather than the passed reader.
			return IS_ICE.test(mob.level().getBlockState(pos)) || mob.level().getBlockState(pos.below()).is(BlockTags.ICE);
		}
		return level.getBlockState(pos).is(Blocks.WATER);
	}

}
