// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public class MoveControl {
	protected Mob mob;
	protected double wantedX, wantedY, wantedZ, speedModifier;
	protected Operation operation = Operation.WAIT;
	public MoveControl(Mob mob) { this.mob = mob; }
	public void setWantedPosition(double x, double y, double z, double speed) { wantedX = x; wantedY = y; wantedZ = z; speedModifier = speed; operation = Operation.MOVE_TO; }
	public void tick() {
		boolean m = operation == Operation.MOVE_TO;
		mob.setSpeed(m ? (float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)) : 0);
		// Turns instantly toward the target; Minecraft limits each tick's turn with rotlerp.
		if (m) mob.setYRot((float) Math.toDegrees(Math.atan2(wantedZ - mob.getZ(), wantedX - mob.getX())) - 90);
		operation = Operation.WAIT;
	}
	protected float rotlerp(float from, float to, float max) { return from + Mth.clamp(Mth.wrapDegrees(to - from), -max, max); }
	public enum Operation { WAIT, MOVE_TO }
}
