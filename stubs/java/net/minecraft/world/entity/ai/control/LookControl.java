// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.*;
public class LookControl {
	protected Mob mob;
	public LookControl(Mob mob) { this.mob = mob; }
	/**
	 * Snaps instantly, ignoring both rotation limits.
	 */
	public void setLookAt(Entity e, float yMaxRotSpeed, float xMaxRotAngle) { mob.yHeadRot = (float) Math.toDegrees(Math.atan2(e.getZ() - mob.getZ(), e.getX() - mob.getX())) - 90; }
	public void tick() {}
}
