// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR);
	Item item;
	int count = 1;
	public ItemStack(Item item) { this.item = item; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public void shrink(int n) { count -= n; }
	/**
	 * Empty stacks never match here; in Minecraft they match Items.AIR.
	 */
	public boolean is(Item i) { return !isEmpty() && item == i; }
	public boolean is(TagKey<Item> tag) { return !isEmpty() && tag.contains(BuiltInRegistries.ITEM.getKey(item)); }
}
