/*
 * Each tick, turns the mob toward MoveControl's wanted position and sets its speed, pitching and
 * splitting speed into forward and vertical parts only in water. Speed is the speed modifier times
 * MOVEMENT_SPEED, scaled by the in-water or out-of-water factor. With no MOVE_TO operation, or
 * navigation done, speed is zeroed.
 */
package renmevia.animalgarden.harpseal.mob.controls;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

public class ModSmoothSwimmingMoveControl extends MoveControl {
	private final int maxTurnX;
	private final int maxTurnY;
	private final float inWaterSpeedModifier;
	private final float outsideWaterSpeedModifier;
	private final boolean applyGravity;

	public ModSmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier, float outsideWaterSpeedModifier, boolean applyGravity) {
		super(mob);
		this.maxTurnX = maxTurnX;
		this.maxTurnY = maxTurnY;
		this.inWaterSpeedModifier = inWaterSpeedModifier;
		this.outsideWaterSpeedModifier = outsideWaterSpeedModifier;
		this.applyGravity = applyGravity;
	}

	@Override
	public void tick() {
		boolean water = this.mob.isInWater();
		if (this.applyGravity && water) {
			// The 0.005 downward pull is added before the early return, so it applies to an idle
			// mob too.
			this.mob.setDeltaMovement(this.mob.getDeltaMovement().add(0.0D, -0.005D, 0.0D));
		}
		// Reset every tick so a vertical input from an earlier swim tick does not linger.
		this.mob.setYya(0.0F);
		if (this.operation != MoveControl.Operation.MOVE_TO || this.mob.getNavigation().isDone()) {
			this.mob.setSpeed(0.0F);
			return;
		}
		double dx = this.wantedX - this.mob.getX();
		double dy = this.wantedY - this.mob.getY();
		double dz = this.wantedZ - this.mob.getZ();
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		float speed = (float) (this.speedModifier * this.mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
		// atan2 minus 90 gives Minecraft yaw: a target due +z (dx 0, dz 1) gives 0°; turning is
		// capped at maxTurnY degrees per tick.
		this.mob.setYRot(this.rotlerp(this.mob.getYRot(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, this.maxTurnY));
		this.mob.setSpeed(speed * (water ? this.inWaterSpeedModifier : this.outsideWaterSpeedModifier));
		if (water) {
			// A target 1 up and 1 away gives -45°, clamped to ±maxTurnX and approached 5° per
			// tick.
			this.mob.setXRot(this.rotlerp(this.mob.getXRot(), Mth.clamp((float) -Math.toDegrees(Math.atan2(dy, horizontal)), -this.maxTurnX, this.maxTurnX), 5.0F));
			double pitch = Math.toRadians(this.mob.getXRot());
			// At pitch -45° forward and vertical input are each about 0.707 of speed; positive yya
			// rises.
			this.mob.setZza((float) Math.cos(pitch) * speed);
			this.mob.setYya((float) -Math.sin(pitch) * speed);
			// against a ledge with the target above: hop out, as the fluid travel that ModMob.travel replaces would
			if (this.mob.horizontalCollision && dy > 0.0D && horizontal > 0.0D) {
				// Pushes 0.2 toward the target and 0.4 up; horizontal > 0 keeps the division
				// defined.
				this.mob.setDeltaMovement(dx / horizontal * 0.2D, 0.4D, dz / horizontal * 0.2D);
			}
		}
	}
}
