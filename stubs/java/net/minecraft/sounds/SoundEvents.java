// Stand-in for Minecraft.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public interface SoundEvents {
	SoundEvent ITEM_PICKUP = new SoundEvent(ResourceLocation.withDefaultNamespace("entity.item.pickup")), FOX_BITE = new SoundEvent(ResourceLocation.withDefaultNamespace("entity.fox.bite"));
}
