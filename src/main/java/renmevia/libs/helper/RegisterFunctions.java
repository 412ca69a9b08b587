/*
 * Static helpers that build ids in a mod's namespace and use them to create item, biome and
 * damage-type tag keys, register sound events, entity types and spawn eggs in the built-in
 * registries, add items to creative tabs, and name model layers. Each registering helper returns
 * the object it registered, so callers can keep it in a constant.
 */
package renmevia.libs.helper;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.biome.Biome;

public class RegisterFunctions {
	static ResourceLocation id(String modid, String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
	public static TagKey<Item> bind(String modid, String name) { return TagKey.create(Registries.ITEM, id(modid, name)); }
	public static TagKey<Biome> createBiomeTag(String modid, String name) { return TagKey.create(Registries.BIOME, id(modid, name)); }
	public static TagKey<DamageType> createDamageTypeTag(String modid, String name) { return TagKey.create(Registries.DAMAGE_TYPE, id(modid, name)); }
	/**
	 * The same id serves as the registry key and the sound's location, so sound 'bark' in mod m is
	 * m:bark in both.
	 */
	public static SoundEvent createVariableRangeEvent(String modid, String name) { return Registry.register(BuiltInRegistries.SOUND_EVENT, id(modid, name), SoundEvent.createVariableRangeEvent(id(modid, name))); }
	public static <T extends Entity> EntityType<T> registerMob(String modid, String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
		var key = ResourceKey.create(Registries.ENTITY_TYPE, id(modid, name));
		// The key is made first because both the builder's build and the registry need it; width
		// and height set the hitbox.
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, EntityType.Builder.of(factory, category).sized(width, height).build(key));
	}
	public static Item registerSpawnEgg(String modid, String name, EntityType<? extends Mob> type, int backgroundColor, int highlightColor) {
		var key = ResourceKey.create(Registries.ITEM, id(modid, name));
		// setId gives the item properties the same key as the registry entry; the two colours tint
		// the egg.
		return Registry.register(BuiltInRegistries.ITEM, key, new SpawnEggItem(type, backgroundColor, highlightColor, new Item.Properties().setId(key)));
	}
	/**
	 * The listener adds the item when the tab's entries are gathered; calling this twice adds it
	 * twice.
	 */
	public static void modifyCreativeModeTab(ResourceKey<CreativeModeTab> tab, Item item) { ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.accept(item)); }
	/**
	 * Every layer made here uses the layer name "main".
	 */
	public static ModelLayerLocation createLayer(String modid, String name) { return new ModelLayerLocation(id(modid, name), "main"); }
}
