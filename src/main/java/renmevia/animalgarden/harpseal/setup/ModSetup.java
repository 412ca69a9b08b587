/*
 * Fabric mod entry point that registers the mod's configs first, then runs its registrations.
 */
package renmevia.animalgarden.harpseal.setup;

import renmevia.animalgarden.harpseal.config.ModConfigs;

import net.fabricmc.api.ModInitializer;

public class ModSetup implements ModInitializer {

  public static final String MOBNAME = "harpseal";

  /**
   * Built from MOBNAME, giving "animalgarden_harpseal".
   */
  public static final String MODID = "animalgarden_" + MOBNAME;

  @Override
  public void onInitialize() {
    ModConfigs.registerConfigs();

    Registrations.init();
  }
}
