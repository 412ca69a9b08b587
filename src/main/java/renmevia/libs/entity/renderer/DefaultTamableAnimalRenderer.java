/*
 * Base renderer for NeutralVariantTamableAnimal subclasses: it fills a ModMobRenderState through
 * the superclass, then stores the mob itself and a scale picked from the subclass's size hooks.
 * The texture is resolved later from that stored mob through getModTextureLocation, so subclasses
 * supply sizes, speeds and textures through Hooks.
 */
package renmevia.libs.entity.renderer;

import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public abstract class DefaultTamableAnimalRenderer<T extends NeutralVariantTamableAnimal> extends MobRenderer<T, ModMobRenderState, DefaultAnimatedModel> implements Hooks<T> {
	public DefaultTamableAnimalRenderer(EntityRendererProvider.Context context, DefaultAnimatedModel model, float shadowRadius) { super(context, model, shadowRadius); }
	@Override public ModMobRenderState createRenderState() { return new ModMobRenderState(); }
	@Override public void extractRenderState(T mob, ModMobRenderState state, float partialTick) {
		super.extractRenderState(mob, state, partialTick);
		state.entity = mob;
		// Baby status wins over sex: a male pup gets babySize, not maleSize.
		state.scale = mob.isBaby() ? babySize() : mob.isMale() ? maleSize() : femaleSize();
	}
	/**
	 * The unchecked cast relies on the state having been filled by extractRenderState with a T.
	 */
	@Override public ResourceLocation getTextureLocation(ModMobRenderState state) { return getModTextureLocation((T) state.entity).toResourceLocation(); }
}

interface Hooks<T> {
	float maleSize();
	float femaleSize();
	float babySize();
	float runStartSpeed();
	float animationSpeed();
	ModResourceLocation getModTextureLocation(T mob);
	ModResourceLocation getLeftEyeTextureLocation(T mob);
	ModResourceLocation getRightEyeTextureLocation(T mob);
}
