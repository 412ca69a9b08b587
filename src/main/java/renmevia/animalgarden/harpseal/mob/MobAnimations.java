/*
 * Holds the seal's animation clips as static constants, each built by once (plays through) or loop
 * (repeats) with a length in seconds.
 */
package renmevia.animalgarden.harpseal.mob;

import net.minecraft.client.animation.AnimationDefinition;

// Keyframes are placeholders: each keeps only the length (and looping) that ModMob waits for.
public class MobAnimations {
	public static final AnimationDefinition
		wink = once(0.5F),
		sniffing = once(1.0F),
		eat = once(3.0F),
		panting = once(4.5F),
		breathing = loop(1.0F),
		rotateEyebrow1 = once(2.5F),
		rotateEyebrow2 = once(2.5F),
		moveLeftEyebrow = once(2.0F),
		moveRightEyebrow = once(2.0F),
		headLookLeft = once(2.5F),
		headLookRight = once(2.5F),
		headLookUp = once(2.5F),
		bite = once(0.85F),
		fromNormalToSleeping = once(0.75F),
		sleepingLoop = loop(1.0F),
		fromSleepingToNormal = once(0.5F),
		fromNormalToStanding = once(0.75F),
		standingLoop = loop(1.0F),
		fromStandingToNormal = once(0.5F),
		slapSideWhenStanding = once(1.0F),
		makeSound1 = once(1.5F),
		swimming = loop(1.0F),
		startWalking = once(0.25F),
		walkingLoop = loop(0.5F),
		stopWalking = once(0.25F);
	/**
	 * The looping flag set by loop is what DefaultAnimatedModel.elapsed checks: walkingLoop at 1.3
	 * s reads as 0.3 s, while a once clip keeps the raw time.
	 */
	static AnimationDefinition once(float seconds) { return AnimationDefinition.Builder.withLength(seconds).build(); }
	static AnimationDefinition loop(float seconds) { return AnimationDefinition.Builder.withLength(seconds).looping().build(); }
}
