/*
 * Builds the harp seal's cube geometry and poses it on each render from the mob's animation
 * states. createBodyLayer builds a part tree under a single "rootz" pivot, with head and body
 * branches below it, and bakes it into a 128x128 layer. The constructor looks up the same part
 * names in the baked root, so both methods must use identical names and parent links. setupAnim
 * eases rootz toward a swimming tilt stored on the mob, then applies the MobAnimations clips and a
 * walk-driven swim cycle.
 */
package renmevia.animalgarden.harpseal.mob;

import renmevia.animalgarden.harpseal.setup.ModSetup;
import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class ModMobModel extends DefaultAnimatedModel {
	/**
	 * Identifies this model's layer under the mod id and the name "mob".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = RegisterFunctions.createLayer(ModSetup.MODID, "mob");
	/**
	 * Top pivot of the whole mesh. setupAnim writes only its xRot, and because head and body hang
	 * beneath it, that single rotation tilts the entire seal.
	 */
	private final ModelPart rootz;
	
	private final ModelPart head;
	private final ModelPart mouthPart;
	private final ModelPart upperMouth;
	private final ModelPart nose;
	private final ModelPart bottomMouth;
	private final ModelPart leftEye;
	private final ModelPart leftEyeball;
	private final ModelPart rightEye;
	private final ModelPart rightEyeball;
	private final ModelPart leftEyebrow;
	private final ModelPart rightEyebrow;
	private final ModelPart body;
	private final ModelPart realBody;
	private final ModelPart rb1part1;
	private final ModelPart realBody2;
	
	private final ModelPart rb2part1;
	private final ModelPart tail;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart leftFrontLeg2;
	private final ModelPart rightFrontLeg;
	private final ModelPart rightFrontLeg2;
	/**
	 * Each getChild steps down one level of the baked tree, so a name or parent that differs from
	 * createBodyLayer makes the lookup fail when the model is built.
	 */
	public ModMobModel(ModelPart root) {
		super(root);
		this.rootz = modelroot().getChild("rootz");
		
		
		this.head = rootz.getChild("head");
		this.mouthPart = head.getChild("mouthPart");
		this.upperMouth = head.getChild("upperMouth");
		this.nose = upperMouth.getChild("nose");
		this.bottomMouth = upperMouth.getChild("bottomMouth");
		this.leftEye = head.getChild("leftEye");
		this.leftEyeball = leftEye.getChild("leftEyeball");
		this.rightEye = head.getChild("rightEye");
		this.rightEyeball = rightEye.getChild("rightEyeball");
		this.leftEyebrow = head.getChild("leftEyebrow");
		this.rightEyebrow = head.getChild("rightEyebrow");
		this.body = rootz.getChild("body");
		this.realBody = body.getChild("realBody");
		this.rb1part1 = realBody.getChild("rb1part1");
		this.realBody2 = realBody.getChild("realBody2");
		
		this.rb2part1 = realBody2.getChild("rb2part1");
		this.tail = realBody2.getChild("tail");
		this.rightHindLeg = realBody2.getChild("rightHindLeg");
		this.leftHindLeg = realBody2.getChild("leftHindLeg");
		this.leftFrontLeg = body.getChild("leftFrontLeg");
		this.leftFrontLeg2 = leftFrontLeg.getChild("leftFrontLeg2");
		this.rightFrontLeg = body.getChild("rightFrontLeg");
		this.rightFrontLeg2 = rightFrontLeg.getChild("rightFrontLeg2");
	}
	
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = createRootLayer(meshdefinition);
		
		// The rootz pivot sits at y 24, the bottom of model space, and at z -5. Its cube list is
		// empty, so it only carries children.
		PartDefinition rootz = partdefinition.addOrReplaceChild("rootz", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, -5.0F));
		
		PartDefinition head = rootz.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 29).addBox(-4.5F, -3.5F, -8.5F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -6.6F, -1.5F));
		
		head.addOrReplaceChild("mouthPart", CubeListBuilder.create().texOffs(0, 66).addBox(-1.5F, -0.5F, -0.075F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, 3.85F, -8.5F));
		
		// upperMouth is made of four boxes, and nose and bottomMouth are its children, so they
		// follow any movement of the upper jaw.
		PartDefinition upperMouth = head.addOrReplaceChild("upperMouth", CubeListBuilder.create().texOffs(59, 23).addBox(-2.0F, -1.6667F, -2.0417F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(61, 49).addBox(0.5F, -0.6667F, -2.0417F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(61, 59).addBox(-0.5F, -1.1667F, -2.0417F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(61, 54).addBox(-2.5F, -0.6667F, -2.0417F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 2.6167F, -8.4583F));
		
		upperMouth.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(14, 62).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offset(0.0F, -0.6667F, -1.0417F));
		
		upperMouth.addOrReplaceChild("bottomMouth", CubeListBuilder.create().texOffs(61, 45).addBox(-1.5F, 0.25F, -2.75F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.5833F, 0.9583F));
		
		PartDefinition leftEye = head.addOrReplaceChild("leftEye", CubeListBuilder.create().texOffs(0, 62).addBox(-1.0F, -1.5F, -0.275F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offset(2.3F, 0.25F, -8.15F));
		
		// Offset plus box origin place the eyeball inside the eye at x -3.9+2.825 = -1.075 to
		// -0.075 and z 6.85-7.45 = -0.6. That puts it on the half nearer the head's centre and
		// just in front of the eye box, which starts at z -0.275.
		leftEye.addOrReplaceChild("leftEyeball", CubeListBuilder.create().texOffs(31, 62).addBox(2.825F, -0.475F, -7.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offset(-3.9F, -1.1F, 6.85F));
		
		PartDefinition rightEye = head.addOrReplaceChild("rightEye", CubeListBuilder.create().texOffs(7, 62).addBox(-1.0F, -1.5F, -0.275F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offset(-2.3F, 0.25F, -8.15F));
		
		// Same box as the left eyeball, but the x offset of -2.75 gives x 0.075 to 1.075, again
		// nearer the centre. In head space the pair sit at ±1.225 to ±2.225, mirrored across x =
		// 0.
		rightEye.addOrReplaceChild("rightEyeball", CubeListBuilder.create().texOffs(36, 62).addBox(2.825F, -0.475F, -7.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offset(-2.75F, -1.1F, 6.85F));
		
		head.addOrReplaceChild("leftEyebrow", CubeListBuilder.create().texOffs(21, 62).addBox(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(1.9F, -2.0F, -8.1F));
		
		head.addOrReplaceChild("rightEyebrow", CubeListBuilder.create().texOffs(26, 62).addBox(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.9F, -2.0F, -8.1F));
		
		PartDefinition body = rootz.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
		
		// body and realBody have no boxes of their own: realBody lifts the torso 4 up and moves it
		// 6 back, and rb1part1 holds the visible 10x9x19 trunk.
		PartDefinition realBody = body.addOrReplaceChild("realBody", CubeListBuilder.create(), PartPose.offset(0.0F, -4.0F, 6.0F));
		
		realBody.addOrReplaceChild("rb1part1", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -5.0F, -10.0F, 10.0F, 9.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		
		// realBody2 pivots at z 8.5, just inside the trunk box that ends at z 9. Rotating it bends
		// the rear segment, tail and hind legs together.
		PartDefinition realBody2 = realBody.addOrReplaceChild("realBody2", CubeListBuilder.create(), PartPose.offset(0.0F, 1.5F, 8.5F));
		
		realBody2.addOrReplaceChild("rb2part1", CubeListBuilder.create().texOffs(33, 29).addBox(-4.0F, -4.5F, -1.5F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		
		realBody2.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(59, 0).addBox(-1.0F, -2.0F, -0.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -2.5F, 6.0F));
		
		realBody2.addOrReplaceChild("rightHindLeg", CubeListBuilder.create().texOffs(0, 45).addBox(-0.5F, -3.0F, -2.5F, 1.0F, 5.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, -0.5F, 7.0F, 0.1309F, 0.0873F, 0.0F));
		
		realBody2.addOrReplaceChild("leftHindLeg", CubeListBuilder.create().texOffs(25, 45).addBox(-0.5F, -3.0F, -2.5F, 1.0F, 5.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, -0.5F, 7.0F, 0.0873F, -0.0873F, 0.0F));
		
		// The front legs mirror each other, with x offsets of ±5.5 and y/z rotations of opposite
		// sign. Both are tilted 1.3177 rad (about 75.5 degrees) about x, and each lower segment
		// hangs 2.5 below its upper part's pivot.
		PartDefinition leftFrontLeg = body.addOrReplaceChild("leftFrontLeg", CubeListBuilder.create().texOffs(50, 45).addBox(-0.5F, -1.5F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.5F, -2.5F, 2.0F, 1.3177F, 0.3491F, -0.3491F));
		
		leftFrontLeg.addOrReplaceChild("leftFrontLeg2", CubeListBuilder.create().texOffs(59, 7).addBox(-1.0F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.5F, 2.5F, 0.0F));
		
		PartDefinition rightFrontLeg = body.addOrReplaceChild("rightFrontLeg", CubeListBuilder.create().texOffs(50, 55).addBox(-0.5F, -1.5F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.5F, -2.5F, 2.0F, 1.3177F, -0.3491F, 0.3491F));
		
		rightFrontLeg.addOrReplaceChild("rightFrontLeg2", CubeListBuilder.create().texOffs(59, 15).addBox(0.0F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.5F, 2.5F, 0.0F));
		// UVs are scaled by 128x128, so every texOffs above is read against a texture of that
		// size.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}
	
	@Override
	public void setupAnim(ModMobRenderState renderState) {
		super.setupAnim(renderState);
		// The cast assumes the render state belongs to a ModMob; any other entity type throws
		// ClassCastException here.
		ModMob mob = (ModMob) renderState.entity;
		// Entity pitch is in degrees, and dividing by 45 below turns 45 degrees into a model tilt
		// of 1 radian.
		float pitch = mob.getXRot();
		// Tilt the whole body with the pitch while swimming, ease back to level otherwise
		mob.fakeXRot = Mth.rotLerp(0.1F, mob.fakeXRot, (mob.isInWater() && mob.getBehaviorType() != 4) ? pitch / 45.0F : 0.0f);
		// fakeXRot lives on the mob so the easing carries over between calls, moving 10% of the
		// remaining gap on each call. Starting from 0 with pitch 45, it goes to 0.1, then 0.19,
		// then about 0.27.
		rootz.xRot = mob.fakeXRot;
		
		// The mob decides which states are running; this method applies all of them on every call,
		// each against ageInTicks.
		animate(mob.wink, MobAnimations.wink, renderState.ageInTicks, 1.0F);
		animate(mob.sniffing, MobAnimations.sniffing, renderState.ageInTicks, 1.0F);
		animate(mob.eat, MobAnimations.eat, renderState.ageInTicks, 1.0F);
		animate(mob.panting, MobAnimations.panting, renderState.ageInTicks, 1.0F);
		animate(mob.breathing, MobAnimations.breathing, renderState.ageInTicks, 1.0F);
		animate(mob.rotateEyebrow1, MobAnimations.rotateEyebrow1, renderState.ageInTicks, 1.0F);
		animate(mob.rotateEyebrow2, MobAnimations.rotateEyebrow2, renderState.ageInTicks, 1.0F);
		animate(mob.moveLeftEyebrow, MobAnimations.moveLeftEyebrow, renderState.ageInTicks, 1.0F);
		animate(mob.moveRightEyebrow, MobAnimations.moveRightEyebrow, renderState.ageInTicks, 1.0F);
		animate(mob.headLookLeft, MobAnimations.headLookLeft, renderState.ageInTicks, 1.0F);
		animate(mob.headLookRight, MobAnimations.headLookRight, renderState.ageInTicks, 1.0F);
		animate(mob.headLookUp, MobAnimations.headLookUp, renderState.ageInTicks, 1.0F);
		animate(mob.bite, MobAnimations.bite, renderState.ageInTicks, 1.0F);
		
		animate(mob.fromNormalToSleeping, MobAnimations.fromNormalToSleeping, renderState.ageInTicks, 1.0F);
		animate(mob.sleepingLoop, MobAnimations.sleepingLoop, renderState.ageInTicks, 1.0F);
		animate(mob.fromSleepingToNormal, MobAnimations.fromSleepingToNormal, renderState.ageInTicks, 1.0F);
		
		animate(mob.fromNormalToStanding, MobAnimations.fromNormalToStanding, renderState.ageInTicks, 1.0F);
		animate(mob.standingLoop, MobAnimations.standingLoop, renderState.ageInTicks, 1.0F);
		animate(mob.fromStandingToNormal, MobAnimations.fromStandingToNormal, renderState.ageInTicks, 1.0F);
		animate(mob.slapSideWhenStanding, MobAnimations.slapSideWhenStanding, renderState.ageInTicks, 1.0F);
		animate(mob.makeSound1, MobAnimations.makeSound1, renderState.ageInTicks, 1.0F);
		
		// The swim cycle is driven by walk position, with speed taken from the mob's
		// uniqueswimSpeedLerp rather than the render state. Babies pass 2.5 instead of 5.0 in that
		// argument.
		this.animateWalk(MobAnimations.swimming, renderState.walkAnimationPos, mob.uniqueswimSpeedLerp, renderState.isBaby ? 2.5F : 5.0F, 20.0F);
		
		animate(mob.startWalking, MobAnimations.startWalking, renderState.ageInTicks, 1.0F);
		// walkingLoop is the only clip here played at 4.0 instead of 1.0.
		animate(mob.walkingLoop, MobAnimations.walkingLoop, renderState.ageInTicks, 4.0F);
		animate(mob.stopWalking, MobAnimations.stopWalking, renderState.ageInTicks, 1.0F);
	}
}
