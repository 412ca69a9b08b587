// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.world.entity.*;
public interface DefaultAttributes {
	Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
	/**
	 * Unregistered types get plain mob attributes; Minecraft gives null.
	 */
	static AttributeSupplier getSupplier(EntityType<?> type) { return SUPPLIERS.getOrDefault(type, Mob.createMobAttributes()); }
	// not vanilla: Fabric's and Forge's stand-ins call it
	static void put(EntityType<? extends LivingEntity> type, AttributeSupplier s) { SUPPLIERS.put(type, s); }
}
