// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
public interface Registries {
	ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
	ResourceKey<Registry<Item>> ITEM = key("item");
	ResourceKey<Registry<Block>> BLOCK = key("block");
	ResourceKey<Registry<Biome>> BIOME = key("worldgen/biome");
	ResourceKey<Registry<DamageType>> DAMAGE_TYPE = key("damage_type");
	ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
	static <T> ResourceKey<Registry<T>> key(String id) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace(id)); }
}
