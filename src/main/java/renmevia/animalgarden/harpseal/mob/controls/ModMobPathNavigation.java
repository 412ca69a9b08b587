package renmevia.animalgarden.harpseal.mob.controls;

import renmevia.animalgarden.harpseal.mob.ModMob;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.level.Level;

public class ModMobPathNavigation extends AmphibiousPathNavigation {

	public ModMobPathNavigation(ModMob p_27836_, Level p_27837_) {
		super(p_27836_, p_27837_);
	}

	/**
	 * A destination is stable when the block below it is not air.
	 */
	@Override
	public boolean isStableDestination(BlockPos pos) {
		return !this.level.getBlockState(pos.below()).isAir();
	}
}
