// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface Items {
	Item AIR = register("air"), LEATHER = register("leather"), COD = register("cod");
	static Item register(String id) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), new Item(new Item.Properties())); }
}
