// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface Blocks {
	Block AIR = register("air"), STONE = register("stone"), WATER = register("water"), ICE = register("ice");
	static Block register(String id) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), new Block()); }
}
