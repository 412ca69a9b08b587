package renmevia.animalgarden.harpseal.mob.controls;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.LookControl;

public class ModSmoothSwimmingLookControl extends LookControl {
	private final int maxYRotFromCenter;

	public ModSmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
		super(mob);
		this.maxYRotFromCenter = maxYRotFromCenter;
	}

	// levels the pitch when not swimming anywhere; the head stays within maxYRotFromCenter degrees of the body
	@Override
	public void tick() {
		if (this.mob.getNavigation().isDone()) {
			this.mob.setXRot(Mth.rotLerp(0.1F, this.mob.getXRot(), 0.0F));
		}
		this.mob.yHeadRot = this.mob.yBodyRot + Mth.clamp(Mth.wrapDegrees(this.mob.yHeadRot - this.mob.yBodyRot), -this.maxYRotFromCenter, this.maxYRotFromCenter);
	}
}
