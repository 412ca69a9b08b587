// Stand-in for Fabric.
package net.fabricmc.fabric.api.itemgroup.v1;
import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public interface ItemGroupEvents {
	/**
	 * Runs each listener at once; Fabric runs it when the tab builds.
	 */
	static Event<ModifyEntries> modifyEntriesEvent(ResourceKey<CreativeModeTab> key) { return l -> l.modifyEntries(i -> CreativeModeTabs.tab(key).getDisplayItems().add(new ItemStack(i))); }
	interface ModifyEntries { void modifyEntries(Consumer<Item> entries); }
}
