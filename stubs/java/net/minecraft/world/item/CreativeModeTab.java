// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
public class CreativeModeTab {
	final List<ItemStack> displayItems = new ArrayList<>();
	public Collection<ItemStack> getDisplayItems() { return displayItems; }
}
