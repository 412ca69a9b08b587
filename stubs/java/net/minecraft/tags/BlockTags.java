// Stand-in for Minecraft.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public interface BlockTags {
	TagKey<Block> ICE = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("ice"));
}
