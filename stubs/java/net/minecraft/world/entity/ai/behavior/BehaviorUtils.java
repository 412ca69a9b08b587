// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.behavior;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
public interface BehaviorUtils {
	static Vec3 getRandomSwimmablePos(PathfinderMob mob, int h, int v) { return LandRandomPos.find(mob, h, v, p -> mob.level().getBlockState(p).is(Blocks.WATER)); }
}
