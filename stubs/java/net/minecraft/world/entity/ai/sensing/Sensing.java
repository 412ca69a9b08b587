// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.sensing;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class Sensing {
	Mob mob;
	public Sensing(Mob mob) { this.mob = mob; }
	/**
	 * Samples at half-block steps instead of raycasting.
	 */
	public boolean hasLineOfSight(Entity e) {
		Vec3 a = mob.getEyePosition(), d = e.getEyePosition().subtract(a);
		for (int i = 1, n = (int) (d.length() * 2); i < n; i++) { Vec3 p = a.add(d.scale((double) i / n)); if (mob.level().getBlockState(BlockPos.containing(p.x, p.y, p.z)).isSolid()) return false; }
		return true;
	}
}
