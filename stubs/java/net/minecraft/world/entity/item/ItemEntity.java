// Stand-in for Minecraft.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ItemEntity extends Entity {
	ItemStack item;
	public ItemEntity(Level l, double x, double y, double z, ItemStack stack) { super(EntityType.ITEM, l); setPos(x, y, z); item = stack; }
	public ItemStack getItem() { return item; }
	/**
	 * No friction, pickup, merging or despawn here.
	 */
	public void tick() { move(MoverType.SELF, getDeltaMovement().add(0, -0.04, 0)); }
}
