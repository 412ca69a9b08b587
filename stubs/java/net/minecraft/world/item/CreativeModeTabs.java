// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface CreativeModeTabs {
	Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = new HashMap<>();
	ResourceKey<CreativeModeTab> SPAWN_EGGS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("spawn_eggs"));
	static CreativeModeTab tab(ResourceKey<CreativeModeTab> key) { return TABS.computeIfAbsent(key, k -> new CreativeModeTab()); }
}
