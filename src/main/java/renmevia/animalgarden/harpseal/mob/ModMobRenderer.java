/*
 * Controls how the mob is drawn on the client. It picks a skin from the mob's age and body
 * variant, and it gives the shared tamable-animal renderer its size, run and animation constants.
 * Each time render state is extracted, it eases two blend values kept on the mob between swimming
 * and walking. Because those values live as fields on the mob, they carry over from one frame to
 * the next.
 */
package renmevia.animalgarden.harpseal.mob;

import renmevia.animalgarden.harpseal.setup.ModSetup;
import renmevia.libs.entity.renderer.DefaultTamableAnimalRenderer;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.util.Mth;

public class ModMobRenderer extends DefaultTamableAnimalRenderer<ModMob> {

	/**
	 * Skins for grown mobs, indexed by getBodyVariant(). Only variants 0 to 3 have an entry here.
	 */
	public static final ModResourceLocation[] BODY_TEXTURE = new ModResourceLocation[] {
		    new ModResourceLocation(ModSetup.MODID, "textures/entity/0.png"),
		    new ModResourceLocation(ModSetup.MODID, "textures/entity/1.png"),
		    new ModResourceLocation(ModSetup.MODID, "textures/entity/2.png"),
		    new ModResourceLocation(ModSetup.MODID, "textures/entity/3.png")
		};

		/**
		 * Used for young mobs and for any variant with no entry in BODY_TEXTURE.
		 */
		public static final ModResourceLocation WHITECOAT = new ModResourceLocation(
		    ModSetup.MODID, "textures/entity/whitecoat.png");

	public ModMobRenderer(EntityRendererProvider.Context context) {
		super(
			context,
			new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)),
			0.0F
		);
	}

	@Override
	public float maleSize() {
		return 1;
	}

	@Override
	public float femaleSize() {
		return 0.9f;
	}

	@Override
	public float babySize() {
		return 0.5f;
	}

	@Override
	public float runStartSpeed() {
		return 0.5f;
	}

	@Override
	public float animationSpeed() {
		return 0.1f;
	}

	@Override
	public ModResourceLocation getModTextureLocation(ModMob mob) {
		// A mob with age above zero and variant 2 gets 2.png. An age of zero or below, or a
		// variant of 4 or more, gets WHITECOAT.
		return mob.getAge() > 0 && mob.getBodyVariant() < BODY_TEXTURE.length ? BODY_TEXTURE[mob.getBodyVariant()] : WHITECOAT;
	}

	@Override
	public void extractRenderState(ModMob mob, ModMobRenderState renderState, float partialTick) {
		super.extractRenderState(mob, renderState, partialTick);
		// Each call moves a value 10% of the way to its goal. For example, a swim value of 0
		// chasing a walk speed of 1 becomes 0.1 and then 0.19.
		float speed = this.animationSpeed();
		// In water the swim value follows the walk-animation speed while the walk value sinks to
		// 0. On land the roles swap, so a change of medium fades one motion into the other instead
		// of snapping.
		if (mob.isInWater()) {
			mob.uniqueswimSpeedLerp = Mth.lerp(speed, mob.uniqueswimSpeedLerp, mob.walkAnimation.speed());
			mob.uniquewalkSpeedLerp = Mth.lerp(speed, mob.uniquewalkSpeedLerp, 0);
		}else{
			mob.uniqueswimSpeedLerp = Mth.lerp(speed, mob.uniqueswimSpeedLerp, 0);
			mob.uniquewalkSpeedLerp = Mth.lerp(speed, mob.uniquewalkSpeedLerp, mob.walkAnimation.speed());
		}

	}

	@Override
	public ModResourceLocation getLeftEyeTextureLocation(ModMob mob) {
		return null;
	}

	@Override
	public ModResourceLocation getRightEyeTextureLocation(ModMob mob) {
		return null;
	}

}
