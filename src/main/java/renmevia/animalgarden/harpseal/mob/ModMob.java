/*
 * A tamable, variant-bearing animal that walks on land and swims in water, swapping its movement
 * and look controllers as it enters or leaves water. On each server tick, runBehaviorsOnServer
 * drops leather on a random countdown, toggles a standing pose, triggers slaps and, when hurt,
 * seeks and eats the nearest visible food item. Pose and slap changes reach clients as entity
 * event bytes that handleEntityEvent mirrors into standUp and slapTick. On each client tick,
 * runBehaviorsOnClient drives the public animation states as small transition chains for walking,
 * standing and sleeping, plus random idle gestures. setStats derives max health from age and runs
 * on spawn, on taming and on every setAge call.
 */
package renmevia.animalgarden.harpseal.mob;

import renmevia.animalgarden.harpseal.config.ModConfigs;
import renmevia.animalgarden.harpseal.mob.controls.ModMobPathNavigation;
import renmevia.animalgarden.harpseal.mob.controls.ModSmoothSwimmingLookControl;
import renmevia.animalgarden.harpseal.mob.controls.ModSmoothSwimmingMoveControl;
import renmevia.animalgarden.harpseal.mob.goals.ModGoToWaterOrLandGoal;
import renmevia.animalgarden.harpseal.mob.goals.ModRandomSwimmingOrWalkingGoal;
import renmevia.animalgarden.harpseal.setup.Registrations;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.enums.MovementType;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.ModAnimationState;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Bucketable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.polarbear.PolarBear;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;

/**
 * Most overrides below return a fixed value or a config setting; the behavior lives in the server
 * tick, the client tick, travel, aiStep and the event handler.
 */
public class ModMob extends NeutralVariantTamableAnimal {
    /**
     * Each state is started with the current tickCount and tested with animationEnded against a
     * length, so a gesture restarts only after its previous run has finished.
     */
    public ModAnimationState wink = new ModAnimationState();
    public ModAnimationState sniffing = new ModAnimationState();
    public ModAnimationState eat = new ModAnimationState();
    public ModAnimationState panting = new ModAnimationState();
    public ModAnimationState breathing = new ModAnimationState();
    public ModAnimationState rotateEyebrow1 = new ModAnimationState();
    public ModAnimationState rotateEyebrow2 = new ModAnimationState();
    public ModAnimationState moveLeftEyebrow = new ModAnimationState();
    public ModAnimationState moveRightEyebrow = new ModAnimationState();
    public ModAnimationState headLookLeft = new ModAnimationState();
    public ModAnimationState headLookRight = new ModAnimationState();
    public ModAnimationState headLookUp = new ModAnimationState();
    public ModAnimationState bite = new ModAnimationState();
    public ModAnimationState fromNormalToSleeping = new ModAnimationState();
	public ModAnimationState sleepingLoop = new ModAnimationState();
    public ModAnimationState fromSleepingToNormal = new ModAnimationState();
    public ModAnimationState fromNormalToStanding = new ModAnimationState();
    public ModAnimationState standingLoop = new ModAnimationState();
    public ModAnimationState fromStandingToNormal = new ModAnimationState();
	public ModAnimationState slapSideWhenStanding = new ModAnimationState();
    public ModAnimationState makeSound1 = new ModAnimationState();
    public ModAnimationState startWalking = new ModAnimationState();
    public ModAnimationState walkingLoop = new ModAnimationState();
    public ModAnimationState stopWalking = new ModAnimationState();

	/**
	 * Slap cooldown in ticks: set to 100 by a slap, decremented once per server tick, and while
	 * above zero it blocks another slap and makes canChangeActivityPattern return false.
	 */
	public int slapTick;
	public float uniquewalkSpeedLerp;
	public float uniqueswimSpeedLerp;
    /**
     * Converts the configured value to ticks at 20 per tick-second; it is static, so it is read
     * once when the class initializes. Example: a setting of 300 gives 6000 ticks.
     */
    public static int leatherMinTime = ModConfigs.leatherDropMinTime * 20;
    
    /**
     * Initial leather countdown, uniformly in [leatherMinTime, 2 * leatherMinTime - 1];
     * leatherMinTime must be positive, because nextInt throws on a bound of zero or less.
     */
    public int leatherTime = random.nextInt(leatherMinTime) + leatherMinTime;

    /**
     * Standing pose flag, changed on the server and copied to clients through events 85 and 86;
     * while it is true, avoidEntities returns false and food seeking runs.
     */
    public boolean standUp = false;

    /**
     * Food item the server is heading for; it is cleared once the item is eaten or dead, or once
     * health is full.
     */
    public ItemEntity foodItemEntity = null;

    /**
     * Filter for the food search: only live item entities whose stack is in the food tag.
     */
    public static final Predicate<ItemEntity> ALLOWED_ENTITIES = (entity) -> entity.isAlive() && entity.getItem().is(Registrations.FOOD_ITEMS);
    
    public float fakeXRot;

    /**
     * Chooses controllers from the water state at construction time; aiStep swaps them later when
     * the mob changes medium.
     */
    public ModMob(EntityType<? extends ModMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);

        // A negative malus makes the pathfinder treat powder snow and lava as impassable, while a
        // malus of 0 prices water like open ground, so paths cross water freely.
        this.setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
        this.setPathfindingMalus(PathType.LAVA, -1.0F);
        this.setPathfindingMalus(PathType.WATER, 0.0F);
        if (this.isInWater()) {
            this.moveControl = new ModSmoothSwimmingMoveControl(this, 85, 10, 0.02F, 0.02F, true);
            this.lookControl = new ModSmoothSwimmingLookControl(this, 10);
        } else {
            this.moveControl = new MoveControl(this);
            this.lookControl = new ModSmoothSwimmingLookControl(this, 5);
        }
    }

    /**
     * Max health here is the adult value; setStats later lowers it to 4 for babies.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 16D).add(Attributes.MOVEMENT_SPEED, 0.2F)
                .add(Attributes.ARMOR, 0).add(Attributes.ARMOR_TOUGHNESS, 0).add(Attributes.FOLLOW_RANGE, 24)
                .add(Attributes.TEMPT_RANGE, 12).add(Attributes.ATTACK_DAMAGE, 3D);
    }

    @Override
    public boolean canSendChatMessage() {
        return ModConfigs.enableBehaviorChatMessages;
    }

    @Override
    public boolean enableFloatGoal() {
        return false;
    }

    @Override
    public boolean enablePanicGoal() {
        return false;
    }

    @Override
    public boolean enableAvoidEntityGoal() {
        return true;
    }

    @Override
    public boolean enableBreedGoal() {
        return true;
    }

    @Override
    public boolean enableFollowParentGoal() {
        return true;
    }

    // For Female
    @Override
    public boolean enableFollowMaleGoal() {
        return false;
    }

    // For Male
    @Override
    public boolean enableFollowFemaleGoal() {
        return false;
    }

    @Override
    public boolean enableEatBlockGoal() {
        return false;
    }

    @Override
    public boolean enableWaterAvoidingRandomStrollGoal() {
        return false;
    }

    @Override
    public boolean enableGoBackHomeGoal() {
        return true;
    }

    @Override
    public boolean enableFollowOwnerGoal() {
        return true;
    }

    @Override
    public boolean canMoveRandomly() {
        return false;
    }

    /**
     * Flees players and polar bears only while lying down; once standing, it holds its ground.
     */
    @Override
    public boolean avoidEntities(LivingEntity entity) {
        return (entity instanceof Player || entity instanceof PolarBear) && !standUp;
    }

    @Override
    public boolean canTeleportToOwner() {
        return true;
    }

    /**
     * Checks run in order: babies (negative age) never attack; a tamable target is spared only
     * when its owner is non-null and the same as this mob's owner; players are spared on Peaceful;
     * anything else is left to canBeSeenAsEnemy.
     */
    @Override
    public boolean canAttack(LivingEntity livingEntity) {
        if (this.getAge() < 0) {
            return false;
        }
        if (livingEntity instanceof TamableAnimal tamableAnimal) {
            if (tamableAnimal.getOwner() != null
                    && tamableAnimal.getOwner() == this.getOwner()) {
                return false;
            }
        }
        if (livingEntity instanceof Player && this.level().getDifficulty() == Difficulty.PEACEFUL) {
            return false;
        } else {
            return livingEntity.canBeSeenAsEnemy();
        }
    }

    @Override
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        if (target == null) {
            return false;
        }

        // A tamed mob accepts its own owner as a target here; every other case defers to the base
        // rule.
        if (target instanceof Player && this.isTame() && this.getOwner() == target) {
            return true;
        }

        return super.wantsToAttack(target, owner);
    }

    @Override
    public int lastHurtTickMax() {
        return 600;
    }

    @Override
    public boolean isHealingWhenResting() {
        return true;
    }

    @Override
    public float autoHealAmountWhenResting() {
        return 1F;
    }

    @Override
    public int autoHealFrequencyWhenRestingInTicks() {
        return 100;
    }

    @Override
    public MovementType movementType() {
        return MovementType.RUN_WHEN_ANGRY_AND_TARGET_IS_FAR_AWAY;
    }

    @Override
    public boolean hasRandomGender() {
        return true;
    }

    @Override
    public int isMaleChance() {
        return 2;
    }

    @Override
    public boolean isPersistent() {
        return ModConfigs.isAlwaysPersistent;
    }

    @Override
    public float getAnimalSoundVolume() {
        return ModConfigs.soundVolume;
    }

    @Override
    public boolean canSpawnAnywhere() {
        return false;
    }

    @Override
    public boolean canBeDamagedFromFalling() {
        return true;
    }

    /**
     * Restarts the eating animation only after the previous 3-length run has ended, so continuous
     * eating loops it instead of restarting it every tick.
     */
    @Override
    public void runWhenEatingOnClient() {
        if (animationEnded(eat, 3F)) {
            eat.start(tickCount);
        }

    }

    @Override
    public void runWhenEatingOnServer() {
    }

    @Override
    public int maxBodyVariant() {
        return 4;
    }

    @Override
    public boolean hasRandomVariant() {
        return true;
    }

    @Override
    public void runWhenBreedingTamedMob(Animal mobParent1, Animal mobParent2, AgeableMob baby) {
    }

    @Override
    public void runWhenBreeding(Animal parent1, Animal parent2, AgeableMob baby) {
    }

    @Override
    public boolean sitAfterTaming() {
        return true;
    }

    @Override
    public void runWhenSittingOnClient() {
    }

    @Override
    public void runWhenWanderingOnClient() {
    }

    @Override
    public void runWhenFollowingOwnerOnClient() {
    }

    /**
     * Hurt and idle share the same sounds, with the baby sound chosen whenever age is negative.
     */
    @Override
    public SoundEvent hurtSound() {
        return this.getAge() < 0 ? Registrations.BABY_IDLE : Registrations.IDLE;
    }

    @Override
    public SoundEvent idleSound(int variant) {
        return this.getAge() < 0 ? Registrations.BABY_IDLE : Registrations.IDLE;
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(Registrations.FOOD_ITEMS);
    }

    @Override
    public int randomSleepIntervals() {
        return ModConfigs.randomSleepInterval;
    }

    @Override
    public boolean needsGenderToBreed() {
        return false;
    }

    @Override
    public void registerGoals() {
        super.registerGoals();
        // The speed argument is evaluated once here, so the goal keeps the value movingSpeed
        // returns at registration; later smoothing does not reach it.
        this.goalSelector.addGoal(3, new ModRandomSwimmingOrWalkingGoal(this, this.movingSpeed()));
        this.goalSelector.addGoal(3, new ModGoToWaterOrLandGoal(this, 1.0D));
    }

    /**
     * The config flag applies only to a tame mob below full health; in every other case random
     * attacks are allowed.
     */
    @Override
    public boolean canAttackRandomly() {
        return this.isTame() && this.getHealth() < this.getMaxHealth() ? ModConfigs.canAttackRandomly
                : true;
    }

    @Override
    public int randomAttackChance() {
        return ModConfigs.randomAttackChance;
    }

    @Override
    public boolean attackLivingEntitiesRandomly(LivingEntity target, LivingEntity mob) {
        // Narrows the base rule so random attacks only pick Bucketable targets.
        return super.attackLivingEntitiesRandomly(target, mob) && target instanceof Bucketable;
    }

    @Override
    public boolean makeSoundBeforeRandomAttack() {
        return false;
    }

    /**
     * Each server tick runs, in order: leather drop, resting heal, slap cooldown, idle-only pose,
     * slap and food logic, and finally forcing the lying pose under behavior type 4.
     */
    @Override
    public void runBehaviorsOnServer(ServerLevel level) {
        if (this.isAlive() && !this.isBaby()) {
			// The pre-decrement means leather drops on the tick the countdown reaches 0; babies
			// skip the countdown entirely, so their timer pauses.
			if (--leatherTime <= 0) {
				// Pitch is 1 plus 0.2 times the difference of two random floats, so it falls
				// between 0.8 and 1.2.
				this.playSound(SoundEvents.ITEM_PICKUP, 1.0F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F);
				this.spawnAtLocation(level, Items.LEATHER);
				this.gameEvent(GameEvent.ENTITY_PLACE);
				leatherTime = random.nextInt(leatherMinTime) + leatherMinTime;
			}
		}
        

        // Under behavior type 4 a hurt mob regains 1 health every 100 ticks.
        if (this.getHealth() < this.getMaxHealth() && this.getBehaviorType() == 4 && this.tickCount % 100 == 0) {
            this.heal(1);
        }
        
        // The cooldown counts down even while the mob has a target, so a fight does not stall it.
        if (this.slapTick > 0) slapTick--;
		if (this.getTarget() == null) {
			// A 1-in-500 roll per tick, allowed only while standing, out of water, off cooldown
			// and in behavior type 0; the broadcast makes clients set the same cooldown and play
			// the slap animation.
			if (this.getRandom().nextInt(500) == 0 && this.slapTick <= 0 && this.standUp && this.getBehaviorType() == 0 && !this.isInWater()) {
				this.slapTick = 100;
                this.level().broadcastEntityEvent(this, (byte) 43);
				this.playSound(Registrations.SLAP, this.getSoundVolume(), 1F);
			}

            // A separate 1-in-500 roll: on dry ground it flips the pose; in water or in the air it
            // can only force the mob to lie down, never to stand.
            if (this.getRandom().nextInt(500) == 0 && this.getBehaviorType() == 0) {
                if (this.onGround() && !this.isInWater()) {
                    this.standUp = !this.standUp;
                    this.level().broadcastEntityEvent(this, (byte) (standUp ? 85 : 86));
                } else {
                    if (this.standUp) {
                        this.standUp = false;
                        this.level().broadcastEntityEvent(this, (byte) 86);
                    }
                }
            }

            // The search runs once every 100 ticks; first a stale target is dropped (dead item or
            // full health), then a hurt mob with no target looks for a new one.
            if (this.tickCount % 100 == 0) {
                if (foodItemEntity != null && (!foodItemEntity.isAlive() || this.getHealth() >= this.getMaxHealth())) {
                    foodItemEntity = null;
                }
                if (foodItemEntity == null && this.getHealth() < this.getMaxHealth()) {
                    // inflate(16, 8, 16) grows the bounding box by 16 blocks on each horizontal
                    // side and by 8 vertically.
                    List<ItemEntity> list = this.level().getEntitiesOfClass(ItemEntity.class, this.getBoundingBox().inflate(16, 8, 16), ALLOWED_ENTITIES);
                    if (!list.isEmpty()) {
                        // Keeps the closest item in line of sight. Example: visible items at
                        // squared distances 9 and 4 end with the one at 4, whichever comes first
                        // in the list.
                        list.forEach(item -> {
                            if (this.getSensing().hasLineOfSight(item)) {
                                if (foodItemEntity == null) { 
                                    foodItemEntity = item;
                                } else if (this.distanceToSqr(item) < this.distanceToSqr(foodItemEntity)) {
                                    foodItemEntity = item;
                                }
                            }
                            
                        });
                    }
                }
            }

            // Food is pursued only while standing and without an attack target.
            if (foodItemEntity != null && this.getTarget() == null && this.standUp) {
                if (foodItemEntity.isAlive() &&  !(this.getHealth() >= this.getMaxHealth())) {
                    
                    // Yaw limit gets 20 degrees added, letting the head turn further toward the
                    // food.
                    this.getLookControl().setLookAt(foodItemEntity, this.getMaxHeadYRot() + 20, this.getMaxHeadXRot());
    
                    // Every 40 ticks, when the food lies within 3 blocks of the attack box, the
                    // mob lunges.
                    if (this.tickCount % 40 == 0 &&
                        MobFunctions.getAttackBoundingBox(this).inflate(3).intersects(MobFunctions.getHitbox(foodItemEntity))
                    ) {
                        // New velocity is the unit vector toward the food plus the current motion.
                        // Example: food 3 blocks east at equal eye height with no motion gives (1,
                        // 0, 0).
                        Vec3 motion = this.getDeltaMovement();
                        Vec3 toFood = new Vec3((foodItemEntity.getX() - this.getX()), (foodItemEntity.getEyeY() - this.getEyeY()), (foodItemEntity.getZ() - this.getZ()));
                        // When the food sits almost exactly at the mob's eye point, normalizing is
                        // skipped and the tiny offset replaces the motion, which nearly stops the
                        // mob.
                        if (toFood.lengthSqr() > 1.0E-7D) {
                            toFood = toFood.normalize().scale(1).add(motion.scale(1));
                        }
                        this.setDeltaMovement(toFood.x, toFood.y, toFood.z);
                    }
    
                    // Touching the food eats it; otherwise the mob keeps navigating toward it at
                    // speed 1.1.
                    if (MobFunctions.getAttackBoundingBox(this).inflate(0.1).intersects(MobFunctions.getHitbox(foodItemEntity))) {
                        level.broadcastEntityEvent(this, (byte) 10);
                        // Healing by 16 equals adult max health, so one item restores a hurt adult
                        // fully.
                        if (this.getHealth() < this.getMaxHealth()) this.heal(16);
                        this.playSound(SoundEvents.FOX_BITE, this.getSoundVolume() * 0.5F, this.getVoicePitch());
                        foodItemEntity.discard();
                        foodItemEntity = null;
                        // Stopping navigation and anger afterwards keeps the mob from continuing
                        // to the item's old spot or holding a grudge.
                        this.getNavigation().stop();
                        this.stopBeingAngry();
                    } else {
                        this.getNavigation().moveTo(foodItemEntity.getX(), foodItemEntity.getY(), foodItemEntity.getZ(), 1.1D);
                    }
                } else {
                    this.foodItemEntity = null;
                }
            }

        }

        // Outside the target check, so behavior type 4 forces the lying pose even during a fight.
        if (this.getBehaviorType() == 4) {
            if (this.standUp) {
                this.standUp = false;
                this.level().broadcastEntityEvent(this, (byte) 86);
            }
        }
    }

    @Override
    public int playIdleSoundChance() {
        return 50;
    }

    @Override
    public int idleSoundInterval() {
        // Random interval in [min, 2 * min - 1]; the configured minimum must be positive for
        // nextInt.
        return this.getRandom().nextInt(ModConfigs.idleSoundMinInterval) + ModConfigs.idleSoundMinInterval;
    }

    @Override
    public int teleportToOwnerDistance() {
        return 1000;
    }

    @Override
    public int tameChance() {
        return 5;
    }

    @Override
    public void runWhenMakingSoundOnClient() {
        if (animationEnded(makeSound1, 1.5F)) {
            makeSound1.start(tickCount);
        }
    }

    /**
     * Each client tick advances the walking, standing and sleeping chains, then rolls for idle
     * gestures.
     */
    @Override
    public void runBehaviorsOnClient(Level level) {
        // Land walking counts when walk animation speed exceeds 0.05; in water the chain always
        // takes the stopping branch.
        if (this.walkAnimation.speed() > 0.05F && !this.isInWater()) {
            if (startWalking.isStarted()) {
                if (animationEnded(startWalking, 0.25F)) {
                    startWalking.stop();
                    walkingLoop.start(tickCount);
                }
            } else if (stopWalking.isStarted()) {
                if (animationEnded(stopWalking, 0.25F)) {
                    stopWalking.stop();
                    startWalking.start(tickCount);
                }
            } else if (walkingLoop.isStarted()) {
                if (animationEnded(walkingLoop, 0.5F)) {
                    walkingLoop.start(tickCount);
                }
            } else {
                startWalking.start(tickCount);
            }
        } else {
            // When movement stops, the current loop run finishes before the stop animation plays,
            // and an unfinished start animation hands over to the stop animation.
            if (walkingLoop.isStarted()) {
                if (animationEnded(walkingLoop, 0.5F)) {
                    walkingLoop.stop();
                    stopWalking.start(tickCount);
                }
            } else if (stopWalking.isStarted()) {
                if (animationEnded(stopWalking, 0.25F)) {
                    stopWalking.stop();
                }
            } else if (startWalking.isStarted()) {
                if (animationEnded(startWalking, 0.25F)) {
                    startWalking.stop();
                    stopWalking.start(tickCount);
                }
            }
        }

        // Standing chain: fromNormalToStanding (0.75) leads into standingLoop; a stand-up arriving
        // mid lie-down waits for fromStandingToNormal (0.5) to end first.
        if (standUp) {
            if (!standingLoop.isStarted()) {
                if (fromNormalToStanding.isStarted()) {
                    if (animationEnded(fromNormalToStanding, 0.75F)) {
                        fromNormalToStanding.stop();
                        standingLoop.start(tickCount);
                    }
                } else if (fromStandingToNormal.isStarted()) {
                    if (animationEnded(fromStandingToNormal, 0.5F)) {
                        fromStandingToNormal.stop();
                        fromNormalToStanding.start(tickCount);
                    }
                } else {
                    fromNormalToStanding.start(tickCount);
                }
            }
        } else {
            // Lying back down lets an unfinished stand-up play out before reversing, while a
            // running loop stops at once.
            if (fromNormalToStanding.isStarted()) {
                if (animationEnded(fromNormalToStanding, 0.75F)) {
                    fromNormalToStanding.stop();
                    fromStandingToNormal.start(tickCount);
                }
            } else if (fromStandingToNormal.isStarted()) {
                if (animationEnded(fromStandingToNormal, 0.5F))
                    fromStandingToNormal.stop();
            } else if (standingLoop.isStarted()) {
                standingLoop.stop();
                fromStandingToNormal.start(tickCount);
            }
        }

        // Sleeping chain follows the same pattern, keyed on behavior type 4 and a still body.
        if (this.getBehaviorType() == 4) {
            // Moving while in type 4 plays the wake-up transition, so a walking sleeper is never
            // shown asleep.
            if (this.walkAnimation.isMoving()) {
                if (fromNormalToSleeping.isStarted()) {
                    if (animationEnded(fromNormalToSleeping, 0.75F)) {
                        fromNormalToSleeping.stop();
                        fromSleepingToNormal.start(tickCount);
                    }
                } else if (fromSleepingToNormal.isStarted()) {
                    if (animationEnded(fromSleepingToNormal, 0.5F))
                        fromSleepingToNormal.stop();
                } else if (sleepingLoop.isStarted()) {
                    sleepingLoop.stop();
                    fromSleepingToNormal.start(tickCount);
                }
            } else {
                if (!sleepingLoop.isStarted()) {
                    if (fromNormalToSleeping.isStarted()) {
                        if (animationEnded(fromNormalToSleeping, 0.75F)) {
                            fromNormalToSleeping.stop();
                            sleepingLoop.start(tickCount);
                        }
                    } else if (fromSleepingToNormal.isStarted()) {
                        if (animationEnded(fromSleepingToNormal, 0.5F)) {
                            fromSleepingToNormal.stop();
                            fromNormalToSleeping.start(tickCount);
                        }
                    } else {
                        fromNormalToSleeping.start(tickCount);
                    }
                }
            }
        } else {
            // Outside type 4 any sleep state unwinds through fromSleepingToNormal before stopping.
            if (fromNormalToSleeping.isStarted()) {
                if (animationEnded(fromNormalToSleeping, 0.75F)) {
                    fromNormalToSleeping.stop();
                    fromSleepingToNormal.start(tickCount);
                }
            } else if (fromSleepingToNormal.isStarted()) {
                if (animationEnded(fromSleepingToNormal, 0.5F))
                    fromSleepingToNormal.stop();
            } else if (sleepingLoop.isStarted()) {
                sleepingLoop.stop();
                fromSleepingToNormal.start(tickCount);
            }
        }

        // Breathing is started on the first client tick where it is not running and is never
        // stopped here.
        if (!breathing.isStarted()) {
            breathing.start(tickCount);
        }

        // Idle head gestures are skipped under behavior type 4.
        if (this.getBehaviorType() != 4) {
            // At 20 ticks per second, a 1-in-100 roll averages one wink every 5 seconds, and only
            // once the last wink has ended.
            if (level.getRandom().nextInt(100) == 0 && animationEnded(wink, 0.5F)) {
                wink.start(tickCount);
            }
            // Looking up also waits for any bite to finish, so the two head poses never overlap.
            if (level.getRandom().nextInt(200) == 0 && animationEnded(headLookUp, 2.5F)
                    && animationEnded(bite, 1F)) {
                headLookUp.start(tickCount);
            }
            // Left and right glances exclude each other: both must have ended, then a coin flip
            // picks one.
            if (level.getRandom().nextInt(200) == 0 && animationEnded(headLookLeft, 2.5F)
                    && animationEnded(headLookRight, 2.5F)) {
                if (this.getRandom().nextInt(2) == 0) {
                    headLookLeft.start(tickCount);
                } else {
                    headLookRight.start(tickCount);
                }

            }
            if (level.getRandom().nextInt(400) == 0 && animationEnded(panting, 4.5F)
                    && animationEnded(bite, 1F) && !this.isInWater()) {
                panting.start(tickCount);
            }
        }
        // Sniffing and eyebrow gestures run in every behavior type; sniffing is suppressed in
        // water.
        if (level.getRandom().nextInt(100) == 0 && animationEnded(sniffing, 1F) && !this.isInWater()) {
            sniffing.start(tickCount);
        }
        if (level.getRandom().nextInt(200) == 0 && animationEnded(rotateEyebrow1, 2.5F)
                && animationEnded(rotateEyebrow2, 2.5F)) {
            if (this.getRandom().nextInt(2) == 0) {
                rotateEyebrow1.start(tickCount);
            } else {
                rotateEyebrow2.start(tickCount);
            }

        }
        if (level.getRandom().nextInt(200) == 0 && animationEnded(moveLeftEyebrow, 2F)) {
            moveLeftEyebrow.start(tickCount);
        }
        if (level.getRandom().nextInt(200) == 0 && animationEnded(moveRightEyebrow, 2F)) {
            moveRightEyebrow.start(tickCount);
        }
    }

    @Override
    public boolean canPlayIdleSound() {
        // Idle sounds play only when some player is within the configured distance.
        return this.level().getNearestPlayer(this, ModConfigs.playSoundDistance) != null;
    }

    @Override
    public boolean canRunAndWalk() {
        return false;
    }

    @Override
    public float movingSpeed() {
        if (getTarget() != null) {
            // Each call moves the speed 5% of the way toward its goal. Example: from 1.0 with a
            // target, one call gives 1.0125, and repeated calls approach 1.25.
            movingSpeed = Mth.lerp(0.05F, 
                                movingSpeed, 
                                1.250000F);
            
            return movingSpeed;
        } else {
            movingSpeed = Mth.lerp(0.05F, 
                                movingSpeed, 
                                1.000000F);
            
            return movingSpeed;
        }
    }

    @Override
    public boolean inheritParentsEyeVariant() {
        return false;
    }

    @Override
    public TagKey<DamageType> isImmuneToDamageSource() {
        return Registrations.IMMUNITY;
    }

    @Override
    public ActivityPattern activityPattern() {
        return ActivityPattern.CUSTOM;
    }

    @Override
    public boolean changeActivityPatternRandomly() {
        return true;
    }

    @Override
    public boolean shouldSleep() {
        return this.getBehaviorType() == 0;
    }

    /**
     * Only wild mobs change pattern, with a 1-in-randomSleepInterval chance per call and never
     * during a slap cooldown; the interval must be positive.
     */
    @Override
    public boolean canChangeActivityPattern() {
        return !this.isTame() && this.getRandom().nextInt(ModConfigs.randomSleepInterval) == 0 && this.slapTick <= 0;
    }

    @Override
    public void runDoHurtTargetOnServer(ServerLevel level, Entity target) {

        // Server side of a hit only plays the bite sound at half volume; damage is left to the
        // caller.
        this.playSound(SoundEvents.FOX_BITE, this.getSoundVolume() * 0.5F,
                this.getVoicePitch());
    }

    @Override
    public void runDoHurtTargetOnClient() {
        if (animationEnded(bite, 0.85F)) {
            bite.start(tickCount);
        }
    }

    @Override
    public boolean inheritParentsBodyVariant() {
        return false;
    }

    @Override
    public void ate() {
        super.ate();
        // Eating speeds up a baby's growth by passing 10 to ageUp.
        if (this.isBaby()) {
            this.ageUp(10);
        }
        if (this.getHealth() < this.getMaxHealth()) {
            // Healing by 25 exceeds the adult maximum of 16, so any hurt mob that eats ends at
            // full health.
            this.heal(25);
        }
    }
    
    /**
     * Empty body silences footsteps.
     */
    @Override
    protected void playStepSound(BlockPos pPos, BlockState pState) {}

    @Override
    public void runWhenAttackedOnServer(ServerLevel level, DamageSource damagesource, float amount) {
        super.runWhenAttackedOnServer(level, damagesource, amount);
        // Being attacked knocks the mob out of its standing pose on the server and on clients.
        if (this.standUp) {
            this.standUp = false;
            this.level().broadcastEntityEvent(this, (byte) 86);
        }

}

    @Override
    public void travel(Vec3 pTravelVector) {
        // In water, input accelerates the mob by 0.1 relative to its facing, it moves by its
        // velocity, and no gravity is applied in this branch.
        if (this.isInWater()) {
            this.moveRelative(0.1F, pTravelVector);
            this.move(MoverType.SELF, this.getDeltaMovement());
            // Damping by 0.85 per tick decays drift: a velocity of 1.0 with no input falls to
            // 0.85, then 0.7225.
            this.setDeltaMovement(this.getDeltaMovement().scale(0.85D));
        } else {
            // On land, movement is left entirely to the standard travel code.
            super.travel(pTravelVector);
        }

    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        // Paths are built by the mod's own navigation class, which pairs with the water-friendly
        // malus set in the constructor.
        return new ModMobPathNavigation(this, level);
    }

    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }

    // Air never runs out: changes are ignored and the supply always reads as full.
    @Override
    public void setAirSupply(int pAir) {
    }

    /**
     * Pairs with getAirSupply returning this value, so the mob always reads as holding 4800 air.
     */
    @Override
    public int getMaxAirSupply() {
        return 4800;
    }

    @Override
    public int getAirSupply() {
        return this.getMaxAirSupply();
    }

    @Override
    public float getWalkTargetValue(BlockPos pPos, LevelReader pLevel) {
        // Every position scores the same, so goals that weigh walk targets favor no block over
        // another.
        return 10.0F;
    }

    @Override
    public boolean isPushedByFluid() {
        // Water currents do not push the mob, leaving swimming entirely to travel.
        return false;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // The instanceof checks keep the controllers from being rebuilt every tick; a swap happens
        // only on a change of medium.
        if (this.isInWater() && !(this.moveControl instanceof ModSmoothSwimmingMoveControl)) {
            this.moveControl = new ModSmoothSwimmingMoveControl(this, 85, 10, 0.02F, 0.02F, true);
            this.lookControl = new ModSmoothSwimmingLookControl(this, 10);
        } else if (!this.isInWater() && this.onGround() && this.moveControl instanceof ModSmoothSwimmingMoveControl) {
            this.moveControl = new MoveControl(this);
            this.lookControl = new ModSmoothSwimmingLookControl(this, 5);
        }
    }


    /**
     * Only base max health changes here: 4 for babies, 16 for adults. finalizeSpawn and
     * addTamingSideEffects then refill health to the new maximum; setAge does not.
     */
    public void setStats() {
        if (this.getAge() < 0) {
            this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(4.0D);
        } else {
            this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(16.0D);
        }
    }

    @Override
    public void addTamingSideEffects() {
        super.addTamingSideEffects();
        // Stats are reapplied before health is refilled, so taming leaves the mob at the max
        // health for its age.
        setStats();
        setHealth(getMaxHealth());
    }

    @Override
    public void setAge(int age) {
        super.setAge(age);
        setStats();
    }

    @Override
    public boolean isWithinMeleeAttackRange(LivingEntity pEntity) {
        return MobFunctions.getAttackBoundingBox(this).inflate(0.5).intersects(MobFunctions.getHitbox(pEntity));
    }

    @Override
    protected float getJumpPower() {
        // Adds 0.3 to the jump power while in water, giving the mob extra upward push there.
        return super.getJumpPower() + (isInWater() ? 0.3F : 0.0F);
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty,
            EntitySpawnReason pReason, SpawnGroupData pSpawnData) {
        // Stats are set before the base spawn logic runs, so the mob starts at the max health for
        // its age.
        setStats();
        setHealth(getMaxHealth());
        return super.finalizeSpawn(pLevel, pDifficulty, pReason, pSpawnData);
    }

    @Override
    public boolean canMate(Animal otherAnimal) {
        // Mating needs both in love, of the same class, and this mob in water; on land it always
        // returns false.
        if (otherAnimal == this) {
            return false;
        } else if (this.isInWater()) {
            return otherAnimal.getClass() == this.getClass() && this.isInLove() && otherAnimal.isInLove();
        } else {
            return false;
        }
    }

    // 43: slap while standing, 85: stand up, 86: lie back down
    @Override
    public void handleEntityEvent(byte pId) {
        // Codes 43, 85 and 86 are handled here; every other code goes to the base handler.
        if (pId == 43) {
            this.slapTick = 100;
            this.slapSideWhenStanding.start(tickCount);
        } else if (pId == 85) {
            this.standUp = true;
        } else if (pId == 86) {
            this.standUp = false;
        } else {
            super.handleEntityEvent(pId);
        }
    }

}
