/*
 * An abstract tamable, neutral animal whose behaviour hangs on an integer behaviorType: 0 wanders,
 * 1 sits, 2 follows the owner, and 4 is chosen when shouldSleep() holds. Subclasses supply every
 * tuning value through the Hooks methods; registerGoals reads the goal switches when it runs,
 * while the rest are consulted on each use. Each tick, aiStep either dispatches the client hooks
 * or, on the server, heals a resting mob, re-picks between types 0 and 4, counts anger down and
 * plays idle sounds. Entity events 10, 71 and 72 carry server-side eating, hitting and idle sounds
 * to matching client hooks.
 */
package renmevia.libs.entity.tamable;

import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.enums.MovementType;
import renmevia.libs.helper.ModAnimationState;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public abstract class NeutralVariantTamableAnimal extends TamableAnimal implements NeutralMob, Hooks {
	/**
	 * angerTime is a tick count that aiStep lowers once per server tick; eyeVariant is only
	 * assigned here when a baby is bred.
	 */
	private int behaviorType, bodyVariant, eyeVariant, angerTime;
	private boolean male;
	/**
	 * Stays null until finalizeSpawn runs, which keeps the go-home goal from ever choosing a
	 * target.
	 */
	private Vec3 homePos;
	public float movingSpeed = 1;
	protected NeutralVariantTamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public int getBehaviorType() { return behaviorType; }
	/**
	 * Stopping navigation only when the type really changes drops a path chosen under the old
	 * behaviour; re-setting the same type leaves the current path alone.
	 */
	public void setBehaviorType(int type) { if (type != behaviorType) getNavigation().stop(); behaviorType = type; }
	public int getBodyVariant() { return bodyVariant; }
	public void setBodyVariant(int variant) { bodyVariant = variant; }
	public boolean isMale() { return male; }
	public void setMale(boolean male) { this.male = male; }
	/**
	 * Seconds become ticks at 20 per second, so 1.5 seconds ends the animation 30 ticks after its
	 * start tick; an animation that never started counts as ended.
	 */
	public boolean animationEnded(ModAnimationState state, float seconds) { return !state.isStarted() || tickCount - state.getStartTick() >= seconds * 20; }
	public void addTamingSideEffects() {}
	/**
	 * One chance in randomSleepIntervals() per call; 1 gives true every time, and 0 or less makes
	 * nextInt throw.
	 */
	public boolean canChangeActivityPattern() { return random.nextInt(randomSleepIntervals()) == 0; }
	public boolean attackLivingEntitiesRandomly(LivingEntity target, LivingEntity mob) { return mob.canAttack(target) && !isOwnedBy(target); }
	public void runBehaviorsOnServer(ServerLevel level) {}
	public void runBehaviorsOnClient(Level level) {}
	public void runWhenSittingOnClient() {}
	public void runWhenWanderingOnClient() {}
	public void runWhenFollowingOwnerOnClient() {}
	public void runWhenMakingSoundOnClient() {}
	public void runWhenEatingOnServer() {}
	public void runWhenEatingOnClient() {}
	public void runDoHurtTargetOnServer(ServerLevel level, Entity target) {}
	public void runDoHurtTargetOnClient() {}
	public void runWhenBreeding(Animal parent1, Animal parent2, AgeableMob baby) {}
	public void runWhenBreedingTamedMob(Animal parent1, Animal parent2, AgeableMob baby) {}
	/**
	 * Taking damage moves a type-4 mob back to wandering and restarts the anger countdown.
	 */
	public void runWhenAttackedOnServer(ServerLevel level, DamageSource source, float amount) { if (behaviorType == 4) setBehaviorType(0); startPersistentAngerTimer(); }
	public int getRemainingPersistentAngerTime() { return angerTime; }
	public void setRemainingPersistentAngerTime(int time) { angerTime = time; }
	/**
	 * No anger target is tracked: the getter gives null and the setter drops its argument.
	 */
	public UUID getPersistentAngerTarget() { return null; }
	public void setPersistentAngerTarget(UUID target) {}
	/**
	 * The new anger time is a tick count that aiStep counts down.
	 */
	public void startPersistentAngerTimer() { angerTime = lastHurtTickMax(); }
	@Override public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData data) {
		// The chance of male is 1 in isMaleChance(), so 2 gives even odds; the body variant falls
		// in 0 to maxBodyVariant() - 1.
		if (hasRandomGender()) male = random.nextInt(isMaleChance()) == 0;
		if (hasRandomVariant()) bodyVariant = random.nextInt(maxBodyVariant());
		// The spawn point becomes the anchor for the go-home goal.
		homePos = position();
		return super.finalizeSpawn(level, difficulty, reason, data);
	}
	/**
	 * Goals whose hook returns false are never added, so the hook results at registration time fix
	 * the goal set.
	 */
	private void goal(boolean enabled, int priority, Goal goal) { if (enabled) goalSelector.addGoal(priority, goal); }
	@Override protected void registerGoals() {
		goal(enableFloatGoal(), 0, new FloatGoal(this));
		goal(enablePanicGoal(), 2, new PanicGoal(this, 1.25));
		// The melee goal is added unconditionally; after each tick it resets speed to
		// movingSpeed(), times 1.5 when the run rules hold and the target is more than 6 blocks
		// away (36 is 6 squared), e.g. 7 blocks gives 49 > 36, so 1.5.
		goal(true, 2, new MeleeAttackGoal(this, 1, true) {
			@Override public void tick() { super.tick(); getNavigation().setSpeedModifier(movingSpeed() * (canRunAndWalk() && movementType() == MovementType.RUN_WHEN_ANGRY_AND_TARGET_IS_FAR_AWAY && distanceToSqr(getTarget()) > 36 ? 1.5 : 1)); }
		});
		// Flees living entities within 8 blocks, walking at 1 and at 1.2 when close, but never
		// while sitting (1) or in type 4.
		goal(enableAvoidEntityGoal(), 2, new AvoidEntityGoal<>(this, LivingEntity.class, 8, 1, 1.2, e -> behaviorType != 1 && behaviorType != 4 && avoidEntities(e)));
		goal(enableBreedGoal(), 2, new BreedGoal(this, 1));
		// Follows only in type 2, starting beyond 10 blocks and stopping within 2.
		goal(enableFollowOwnerGoal(), 2, new FollowOwnerGoal(this, 1, 10, 2) { @Override public boolean canUse() { return behaviorType == 2 && super.canUse(); } });
		goal(enableFollowParentGoal(), 3, new FollowParentGoal(this, 1.1));
		// This stroll heads toward the first same-type animal of the other sex inside the box
		// grown by 8 that is more than 3 blocks away (9 squared). Males use the follow-female
		// switch and females the follow-male one; null means no move.
		goal(true, 4, new WaterAvoidingRandomStrollGoal(this, 1) { @Override protected Vec3 getPosition() { return behaviorType != 0 || !(male ? enableFollowFemaleGoal() : enableFollowMaleGoal()) ? null
				: level().getEntitiesOfClass(NeutralVariantTamableAnimal.class, getBoundingBox().inflate(8), e -> e.male != male && e.getType() == getType() && distanceToSqr(e) > 9).stream().findFirst().map(Entity::position).orElse(null); } });
		// Walks an untamed, wandering mob back once it is more than 32 blocks from home (1024 is
		// 32 squared).
		goal(enableGoBackHomeGoal(), 4, new WaterAvoidingRandomStrollGoal(this, 1) { @Override protected Vec3 getPosition() { return behaviorType == 0 && homePos != null && !isTame() && position().distanceToSqr(homePos) > 1024 ? homePos : null; } });
		goal(enableEatBlockGoal(), 5, new EatBlockGoal(this));
		// Plain random strolling happens only while wandering and when canMoveRandomly() allows
		// it.
		goal(enableWaterAvoidingRandomStrollGoal(), 6, new WaterAvoidingRandomStrollGoal(this, 1) { @Override public boolean canUse() { return behaviorType == 0 && canMoveRandomly() && super.canUse(); } });
		targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
		targetSelector.addGoal(3, new HurtByTargetGoal(this));
		// randomAttackChance() is the goal's random interval, so larger values make it look for
		// prey less often; a target must be visible but need not be reachable.
		targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, randomAttackChance(), true, false, (e, level) -> canAttackRandomly() && attackLivingEntitiesRandomly(e, this)) {
			// The idle sound plays before the target is set, as a warning.
			@Override public void start() { if (makeSoundBeforeRandomAttack()) playSound(idleSound(bodyVariant), getSoundVolume(), getVoicePitch()); super.start(); }
		});
	}
	@Override public void aiStep() {
		super.aiStep();
		// The client branch returns early, so everything below runs only on the server.
		if (!(level() instanceof ServerLevel level)) {
			runBehaviorsOnClient(level());
			// Type 4 has no client hook here.
			switch (behaviorType) { case 0 -> runWhenWanderingOnClient(); case 1 -> runWhenSittingOnClient(); case 2 -> runWhenFollowingOwnerOnClient(); }
			return;
		}
		runBehaviorsOnServer(level);
		// Heals every autoHealFrequencyWhenRestingInTicks() ticks, e.g. 40 gives ticks 40, 80,
		// 120; a zero frequency would make the modulo throw.
		if (behaviorType == 4 && isHealingWhenResting() && tickCount % autoHealFrequencyWhenRestingInTicks() == 0) heal(autoHealAmountWhenResting());
		// Only types 0 and 4 are re-picked, so sitting and following persist. Unless the pattern
		// is CUSTOM this runs every tick; with CUSTOM it needs the random-change hook and a
		// passing roll. A target present keeps the mob at 0.
		if (behaviorType % 4 == 0 && (activityPattern() != ActivityPattern.CUSTOM || changeActivityPatternRandomly() && canChangeActivityPattern()))
			setBehaviorType(shouldSleep() && getTarget() == null ? 4 : 0);
		// Anger ends on the tick the count reaches exactly zero; a count already at zero is left
		// alone.
		if (angerTime > 0 && --angerTime == 0) stopBeingAngry();
		// The interval is in seconds, so 5 means a roll every 100 ticks that passes
		// playIdleSoundChance() percent of the time; event 72 lets clients run their sound hook.
		if (tickCount % (idleSoundInterval() * 20) == 0 && random.nextInt(100) < playIdleSoundChance() && canPlayIdleSound()) {
			playSound(idleSound(bodyVariant), getSoundVolume(), getVoicePitch());
			level.broadcastEntityEvent(this, (byte) 72);
		}
	}
	@Override public InteractionResult mobInteract(Player player, InteractionHand hand) {
		var stack = player.getItemInHand(hand);
		// Food is taken by a tame mob only when hurt, and by an untamed one only when it is an
		// adult.
		if (isFood(stack) && (isTame() ? getHealth() < getMaxHealth() : !isBaby())) {
			usePlayerItem(player, hand, stack);
			if (isTame()) ate();
			else if (random.nextInt(tameChance()) == 0) {
				tame(player);
				addTamingSideEffects();
				if (sitAfterTaming()) setBehaviorType(1);
			}
		} else if (!stack.isEmpty() || !isOwnedBy(player)) return super.mobInteract(player, hand);
		else {
			// An empty-handed owner cycles 0, 1, 2, 0; from type 4 the step gives (4 + 1) % 3 = 2,
			// following. The message is looked up by the new type, which is always 0 to 2 here.
			setBehaviorType((behaviorType + 1) % 3);
			if (canSendChatMessage()) player.displayClientMessage(Component.literal(new String[] {"Wandering", "Sitting", "Following you"}[behaviorType]), true);
		}
		// Food consumed without taming still reports success.
		return InteractionResult.SUCCESS;
	}
	@Override public void ate() { super.ate(); runWhenEatingOnServer(); level().broadcastEntityEvent(this, (byte) 10); }
	@Override public void handleEntityEvent(byte id) {
		// These ids pair with the server broadcasts: 10 from ate, 71 from doHurtTarget and 72 from
		// idle sounds.
		switch (id) { case 10 -> runWhenEatingOnClient(); case 71 -> runDoHurtTargetOnClient(); case 72 -> runWhenMakingSoundOnClient(); default -> super.handleEntityEvent(id); }
	}
	@Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
		// Both the new baby and the partner are cast to this class, and one parent is picked at
		// random to pass on its variants.
		NeutralVariantTamableAnimal baby = (NeutralVariantTamableAnimal) getType().create(level, EntitySpawnReason.BREEDING), other = (NeutralVariantTamableAnimal) partner, p = random.nextBoolean() ? this : other;
		baby.bodyVariant = inheritParentsBodyVariant() ? p.bodyVariant : random.nextInt(maxBodyVariant());
		// Without inheritance the eye variant resets to 0.
		baby.eyeVariant = inheritParentsEyeVariant() ? p.eyeVariant : 0;
		// A baby's sex is rolled even when hasRandomGender() is false.
		baby.male = random.nextInt(isMaleChance()) == 0;
		if (isTame() && other.isTame()) runWhenBreedingTamedMob(this, other, baby);
		else runWhenBreeding(this, other, baby);
		return baby;
	}
	/**
	 * When needsGenderToBreed() holds, the partner is cast to this class and must be of the other
	 * sex.
	 */
	@Override public boolean canMate(Animal other) { return super.canMate(other) && (!needsGenderToBreed() || ((NeutralVariantTamableAnimal) other).male != male); }
	/**
	 * Refuses to attack the owner or any animal that shares the same owner.
	 */
	@Override public boolean wantsToAttack(LivingEntity target, LivingEntity owner) { return target != owner && !(target instanceof TamableAnimal t && t.getOwner() == owner); }
	/**
	 * teleportToOwnerDistance() is compared with a squared distance, so 144 means 12 blocks.
	 */
	@Override public boolean shouldTryTeleportToOwner() { return canTeleportToOwner() && distanceToSqr(getOwner()) >= teleportToOwnerDistance(); }
	@Override public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return source.is(isImmuneToDamageSource()) || super.isInvulnerableTo(level, source); }
	@Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// The hook runs only when damage really landed.
		if (!super.hurtServer(level, source, amount)) return false;
		runWhenAttackedOnServer(level, source, amount);
		return true;
	}
	/**
	 * When canBeDamagedFromFalling() is false, falls deal no damage.
	 */
	@Override public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { return canBeDamagedFromFalling() && super.causeFallDamage(distance, multiplier, source); }
	@Override public boolean doHurtTarget(ServerLevel level, Entity target) {
		if (!super.doHurtTarget(level, target)) return false;
		runDoHurtTargetOnServer(level, target);
		// Event 71 runs the client attack hook.
		level.broadcastEntityEvent(this, (byte) 71);
		return true;
	}
	@Override protected SoundEvent getHurtSound(DamageSource source) { return hurtSound(); }
	@Override protected float getSoundVolume() { return getAnimalSoundVolume(); }
	/**
	 * The distance is ignored; only persistence and taming keep the mob from despawning.
	 */
	@Override public boolean removeWhenFarAway(double distance) { return !isPersistent() && !isTame(); }
	/**
	 * canSpawnAnywhere() skips the inherited spawn checks entirely.
	 */
	@Override public boolean checkSpawnRules(LevelAccessor level, EntitySpawnReason reason) { return canSpawnAnywhere() || super.checkSpawnRules(level, reason); }
}

/**
 * Values each concrete subclass must supply; chances are "1 in n" rolls unless named as percent,
 * and durations are in ticks unless the name says seconds.
 */
interface Hooks {
	boolean canSendChatMessage();
	boolean enableFloatGoal();
	boolean enablePanicGoal();
	boolean enableAvoidEntityGoal();
	boolean enableBreedGoal();
	boolean enableFollowParentGoal();
	boolean enableFollowMaleGoal();
	boolean enableFollowFemaleGoal();
	boolean enableEatBlockGoal();
	boolean enableWaterAvoidingRandomStrollGoal();
	boolean enableGoBackHomeGoal();
	boolean enableFollowOwnerGoal();
	boolean canMoveRandomly();
	boolean avoidEntities(LivingEntity entity);
	boolean canTeleportToOwner();
	int teleportToOwnerDistance();
	int lastHurtTickMax();
	boolean isHealingWhenResting();
	float autoHealAmountWhenResting();
	int autoHealFrequencyWhenRestingInTicks();
	MovementType movementType();
	boolean canRunAndWalk();
	float movingSpeed();
	boolean hasRandomGender();
	int isMaleChance();
	boolean hasRandomVariant();
	int maxBodyVariant();
	boolean inheritParentsBodyVariant();
	boolean inheritParentsEyeVariant();
	boolean needsGenderToBreed();
	boolean isPersistent();
	boolean canSpawnAnywhere();
	boolean canBeDamagedFromFalling();
	TagKey<DamageType> isImmuneToDamageSource();
	float getAnimalSoundVolume();
	SoundEvent hurtSound();
	SoundEvent idleSound(int variant);
	boolean canPlayIdleSound();
	int playIdleSoundChance();
	int idleSoundInterval();
	int tameChance();
	boolean sitAfterTaming();
	boolean canAttackRandomly();
	int randomAttackChance();
	boolean makeSoundBeforeRandomAttack();
	ActivityPattern activityPattern();
	boolean changeActivityPatternRandomly();
	int randomSleepIntervals();
	boolean shouldSleep();
}
