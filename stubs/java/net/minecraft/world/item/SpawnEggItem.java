// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.entity.*;
public class SpawnEggItem extends Item {
	/**
	 * Ignores the entity type and colors, which Minecraft's egg keeps.
	 */
	public SpawnEggItem(EntityType<? extends Mob> type, int background, int highlight, Properties p) { super(p); }
}
