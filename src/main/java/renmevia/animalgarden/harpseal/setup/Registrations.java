/*
 * Declares the mod's tags, sound events, mob type and spawn egg as static constants, created when
 * the class first loads. init() then wires them into the game: the egg goes into the spawn-egg
 * creative tab, the mob gets its default attributes, and spawning is set up for biomes in
 * BIOMES_TAG with weight and group sizes from ModConfigs. Calling init() or reading any field
 * first runs the static initializers, so every constant exists before init() uses it.
 */
package renmevia.animalgarden.harpseal.setup;

import renmevia.animalgarden.harpseal.config.ModConfigs;
import renmevia.animalgarden.harpseal.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;
import renmevia.libs.enums.ModMobCategory;
import renmevia.libs.helper.RegisterFunctions;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;

public class Registrations {

  public static final TagKey<Item> FOOD_ITEMS = RegisterFunctions.bind(ModSetup.MODID, "food_items");

  public static final TagKey<Biome> BIOMES_TAG = RegisterFunctions.createBiomeTag(ModSetup.MODID, "mob");

  public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");

  /**
   * Each event id is built as entity.<MODID>.<name>; for example, a mod id m gives entity.m.slap
   * for this sound.
   */
  public static final SoundEvent SLAP = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".slap");
  public static final SoundEvent IDLE = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".idle");
  public static final SoundEvent BABY_IDLE = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".baby_idle");

  public static final EntityType<ModMob> MOB = RegisterFunctions.registerMob(ModSetup.MODID, ModSetup.MOBNAME, ModMob::new, MobCategory.CREATURE, 0.96f, 0.6f);

  /**
   * MOB is declared above this line because static fields initialize in textual order; if it were
   * moved below, Registrations.MOB would still be null here.
   */
  public static final Item MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ModSetup.MODID, "mob_spawn_egg", Registrations.MOB, 0xE8E4D8, 0x4A4742);

  public static void init() {

    RegisterFunctions.modifyCreativeModeTab(CreativeModeTabs.SPAWN_EGGS, MOB_SPAWN_EGG_ITEM);

    FabricDefaultAttributeRegistry.register(MOB, ModMob.createAttributes());

    ModMobCategory.addSpawn(BIOMES_TAG, ModMobCategory.CREATURE, MOB, ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);
    MobSpawnPlacementType.registerGroundMobPlacement(MOB, ModConfigs.WEIGHT, ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning, ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);

    System.out.println(ModSetup.MODID + ": register everything...");

  }
}
