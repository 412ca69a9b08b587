/*
 * Client-side hooks that attach a renderer to the entity type in Registrations.MOB and register
 * ModMobModel's body layer under its layer location.
 */
package renmevia.animalgarden.harpseal.setup;

import renmevia.animalgarden.harpseal.mob.ModMobModel;
import renmevia.animalgarden.harpseal.mob.ModMobRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT makes Forge subscribe this class only on the client, so dedicated servers never load
 * these rendering classes.
 */
@Mod.EventBusSubscriber(modid = ModSetup.MODID, value = Dist.CLIENT)
public class ClientInit {

    //Registers mob renderer for the client
    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);
    }

    //Registers the model layer used in ModMobModel
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // createBodyLayer is passed as a reference, so Forge builds the layer definition later,
        // when it collects layers.
        event.registerLayerDefinition(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
    }

}
