// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;
public class AvoidEntityGoal<T extends LivingEntity> extends RandomStrollGoal {
	Class<T> avoidClass;
	float maxDist;
	Predicate<LivingEntity> predicateOnAvoidEntity;
	/**
	 * Sprint speed is ignored; Minecraft switches to it when close.
	 */
	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicateOnAvoidEntity) {
		super(mob, walkSpeedModifier); interval = 1; this.avoidClass = avoidClass; this.maxDist = maxDist; this.predicateOnAvoidEntity = predicateOnAvoidEntity;
	}
	protected Vec3 getPosition() { T e = nearest(mob, avoidClass, maxDist, predicateOnAvoidEntity); return e == null ? null : LandRandomPos.getPosAway(mob, 16, 7, e.position()); }
}
