// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.targeting;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
public interface TargetingConditions {
	interface Selector { boolean test(LivingEntity target, ServerLevel level); }
}
