/*
 * Event handlers that set up the entity in Registrations.MOB: its attribute map, a ground spawn
 * placement tuned by ModConfigs values, and its spawn egg in the creative menu.
 */
package renmevia.animalgarden.harpseal.setup;

import renmevia.animalgarden.harpseal.config.ModConfigs;
import renmevia.animalgarden.harpseal.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No Dist value is given, so Forge subscribes these handlers on both physical sides.
 */
@Mod.EventBusSubscriber(modid = ModSetup.MODID)
public class ModEvents {

    //Registers entity attributes for the mobs
    @SubscribeEvent
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
        // build() turns the attribute builder into the finished map stored for this entity type.
        event.put(Registrations.MOB, ModMob.createAttributes().build());
    }

    //Registers entity spawn rules
    @SubscribeEvent
    public static void registerEntities(SpawnPlacementRegisterEvent event) {

        //Registers entities to spawn on ground
        MobSpawnPlacementType.registerGroundMobPlacement(event, Registrations.MOB,
                ModConfigs.WEIGHT,
                ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning,
                ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);
    }

    /**
     * Adds the spawn egg to the spawn-egg tab only; events for every other tab leave that tab's
     * contents unchanged.
     */
    @SubscribeEvent
    public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(Registrations.MOB_SPAWN_EGG_ITEM);
        }
    }
}
