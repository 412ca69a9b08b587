package renmevia.animalgarden.harpseal.mob.controls;

import renmevia.animalgarden.harpseal.mob.ModMob;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.level.Level;

public class ModMobPathNavigation extends AmphibiousPathNavigation {

	public ModMobPathNavigation(ModMob mob, Level level) {
		super(mob, level);
	}

	/**
	 * A destination is stable when the block below it is not air.
	 */
	@Override
	public boolean isStableDestination(BlockPos pos) {
		// Any non-air block below counts, water included; a spot over open air is never a stable
		// end point.
		return !this.level.getBlockState(pos.below()).isAir();
	}
}
