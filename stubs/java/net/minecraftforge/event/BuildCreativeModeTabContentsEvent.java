// Stand-in for Forge.
package net.minecraftforge.event;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public record BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> getTabKey) {
	public void accept(Item item) { CreativeModeTabs.tab(getTabKey).getDisplayItems().add(new ItemStack(item)); }
}
