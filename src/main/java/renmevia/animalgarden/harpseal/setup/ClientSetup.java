/*
 * Client-side entry point that attaches a renderer to the mob type and registers the model layer
 * its model is built from.
 */
package renmevia.animalgarden.harpseal.setup;

import renmevia.animalgarden.harpseal.mob.ModMobModel;
import renmevia.animalgarden.harpseal.mob.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {

  @Override
  public void onInitializeClient() {

    // Reading Registrations.MOB here runs Registrations' static initializers if they have not run
    // yet.
    ClientRegisterFunctions.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);

    ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);

  }
}
