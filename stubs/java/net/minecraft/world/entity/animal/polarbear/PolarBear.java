// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.polarbear;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class PolarBear extends Animal {
	public PolarBear(EntityType<? extends PolarBear> type, Level level) { super(type, level); }
	public boolean isFood(ItemStack stack) { return false; }
	/**
	 * Returns null; Minecraft creates a new polar bear.
	 */
	public AgeableMob getBreedOffspring(ServerLevel l, AgeableMob partner) { return null; }
}
