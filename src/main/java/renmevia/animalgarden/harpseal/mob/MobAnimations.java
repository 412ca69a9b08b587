package renmevia.animalgarden.harpseal.mob;

import net.minecraft.client.animation.AnimationDefinition;

// Keyframes are placeholders: each keeps only the length (and looping) that ModMob waits for.
public class MobAnimations {
	public static final AnimationDefinition wink = once(0.5F);
	public static final AnimationDefinition sniffing = once(1.0F);
	public static final AnimationDefinition eat = once(3.0F);
	public static final AnimationDefinition panting = once(4.5F);
	public static final AnimationDefinition breathing = loop(1.0F);
	public static final AnimationDefinition rotateEyebrow1 = once(2.5F);
	public static final AnimationDefinition rotateEyebrow2 = once(2.5F);
	public static final AnimationDefinition moveLeftEyebrow = once(2.0F);
	public static final AnimationDefinition moveRightEyebrow = once(2.0F);
	public static final AnimationDefinition headLookLeft = once(2.5F);
	public static final AnimationDefinition headLookRight = once(2.5F);
	public static final AnimationDefinition headLookUp = once(2.5F);
	public static final AnimationDefinition bite = once(0.85F);
	public static final AnimationDefinition fromNormalToSleeping = once(0.75F);
	public static final AnimationDefinition sleepingLoop = loop(1.0F);
	public static final AnimationDefinition fromSleepingToNormal = once(0.5F);
	public static final AnimationDefinition fromNormalToStanding = once(0.75F);
	public static final AnimationDefinition standingLoop = loop(1.0F);
	public static final AnimationDefinition fromStandingToNormal = once(0.5F);
	public static final AnimationDefinition slapSideWhenStanding = once(1.0F);
	public static final AnimationDefinition makeSound1 = once(1.5F);
	public static final AnimationDefinition swimming = loop(1.0F);
	public static final AnimationDefinition startWalking = once(0.25F);
	public static final AnimationDefinition walkingLoop = loop(0.5F);
	public static final AnimationDefinition stopWalking = once(0.25F);
	static AnimationDefinition once(float seconds) { return AnimationDefinition.Builder.withLength(seconds).build(); }
	static AnimationDefinition loop(float seconds) { return AnimationDefinition.Builder.withLength(seconds).looping().build(); }
}
