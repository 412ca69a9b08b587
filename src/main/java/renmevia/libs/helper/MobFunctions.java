/*
 * The attack box is the mob's box widened by 0.83 on x and z, not y; the hitbox is the box as is.
 */
package renmevia.libs.helper;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

public class MobFunctions {
	public static AABB getAttackBoundingBox(Mob mob) { return mob.getBoundingBox().inflate(0.83, 0, 0.83); }
	public static AABB getHitbox(Entity entity) { return entity.getBoundingBox(); }
}
