// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
public record BlockState(Block block) {
	public boolean is(Block b) { return block == b; }
	public boolean is(TagKey<Block> tag) { return tag.contains(BuiltInRegistries.BLOCK.getKey(block)); }
	public boolean isAir() { return block == Blocks.AIR; }
	/**
	 * Solid unless air or water here; Minecraft decides by the block's shape.
	 */
	public boolean isSolid() { return !isAir() && block != Blocks.WATER; }
}
