// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
public abstract class Mob extends LivingEntity {
	public GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
	protected MoveControl moveControl = new MoveControl(this);
	protected LookControl lookControl = new LookControl(this);
	protected PathNavigation navigation;
	LivingEntity target;
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); navigation = createNavigation(level); if (!level.isClientSide()) registerGoals(); }
	public static AttributeSupplier.Builder createMobAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.MOVEMENT_SPEED, 0.7); }
	protected void registerGoals() {}
	protected PathNavigation createNavigation(Level level) { return new PathNavigation(this, level); }
	public PathNavigation getNavigation() { return navigation; }
	public MoveControl getMoveControl() { return moveControl; }
	public LookControl getLookControl() { return lookControl; }
	public Sensing getSensing() { return new Sensing(this); }
	/**
	 * Empty here, unlike Minecraft, which records the malus for each path type.
	 */
	public void setPathfindingMalus(PathType t, float malus) {}
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity e) { target = e; }
	public int getMaxHeadXRot() { return 40; }
	public int getMaxHeadYRot() { return 75; }
	protected void serverAiStep() { if (removeWhenFarAway(0) && level.getNearestPlayer(this, 128) == null) discard(); targetSelector.tick(); goalSelector.tick(); navigation.tick(); moveControl.tick(); lookControl.tick(); }
	public boolean doHurtTarget(ServerLevel l, Entity e) { return e.hurtServer(l, l.damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
	public boolean isWithinMeleeAttackRange(LivingEntity e) { return distanceToSqr(e) < 4; }
	public boolean checkSpawnRules(LevelAccessor l, EntitySpawnReason reason) { return true; }
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor l, DifficultyInstance d, EntitySpawnReason reason, SpawnGroupData data) { return data; }
	public InteractionResult mobInteract(Player p, InteractionHand hand) { return InteractionResult.PASS; }
	public void ate() {}
	public boolean removeWhenFarAway(double distance) { return true; }
}
