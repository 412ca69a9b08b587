// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class LivingEntity extends Entity {
	Map<Attributes, AttributeInstance> attributes = new HashMap<>();
	ItemStack hand = ItemStack.EMPTY;
	public WalkAnimationState walkAnimation = new WalkAnimationState();
	public float yBodyRot, yHeadRot, yya, zza;
	float speed, health;
	LivingEntity lastHurtByMob;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = getMaxHealth(); }
	public AttributeInstance getAttribute(Attributes a) { return attributes.computeIfAbsent(a, k -> new AttributeInstance(DefaultAttributes.getSupplier(type).getBaseValue(k))); }
	public double getAttributeValue(Attributes a) { return getAttribute(a).getValue(); }
	public float getHealth() { return health; }
	public void setHealth(float h) { health = Math.max(0, Math.min(h, getMaxHealth())); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public void heal(float h) { setHealth(health + h); }
	public boolean isAlive() { return super.isAlive() && health > 0; }
	/**
	 * Unlike Minecraft, this stub applies no armor, no invulnerability period after a hit and no
	 * knockback; the full amount comes straight off health.
	 */
	public boolean hurtServer(ServerLevel l, DamageSource s, float amount) {
		if (isInvulnerableTo(l, s)) return false;
		if (s.getEntity() instanceof LivingEntity e) lastHurtByMob = e;
		setHealth(health - amount);
		SoundEvent sound = getHurtSound(s);
		if (sound != null) playSound(sound, getSoundVolume(), getVoicePitch());
		return true;
	}
	protected SoundEvent getHurtSound(DamageSource s) { return null; }
	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public void setLastHurtByMob(LivingEntity e) { lastHurtByMob = e; }
	public void tick() { aiStep(); }
	public void aiStep() {
		if (!level.isClientSide()) serverAiStep();
		if (isInWater() && !canBreatheUnderwater()) setAirSupply(getAirSupply() - 1);
		double x = getX(), z = getZ();
		travel(new Vec3(0, yya, zza));
		walkAnimation.update(Math.min((float) Math.hypot(getX() - x, getZ() - z) * 4, 1), 0.4F);
		yBodyRot = yRot;
	}
	protected void serverAiStep() {}
	public void travel(Vec3 input) {
		boolean w = isInWater();
		float f = w ? 0.8F : onGround ? 0.546F : 0.91F;
		moveRelative(w || !onGround ? 0.02F : speed * 0.21600002F / (f * f * f), input);
		move(MoverType.SELF, deltaMovement);
		Vec3 d = deltaMovement;
		setDeltaMovement(d.x * f, w ? (horizontalCollision ? 0.3 : d.y * f - 0.005) : (d.y - 0.08) * 0.98, d.z * f);
	}
	public void setSpeed(float s) { speed = zza = s; }
	public void setYya(float v) { yya = v; }
	public void setZza(float v) { zza = v; }
	protected float getJumpPower() { return 0.42F; }
	/**
	 * The hand argument is ignored: one stack serves both hands, whereas Minecraft keeps separate
	 * main-hand and off-hand slots.
	 */
	public ItemStack getItemInHand(InteractionHand h) { return hand; }
	public void setItemInHand(InteractionHand h, ItemStack stack) { hand = stack; }
	public boolean canAttack(LivingEntity e) { return e.canBeSeenAsEnemy(); }
	public boolean canBeSeenAsEnemy() { return isAlive(); }
	public boolean canBreatheUnderwater() { return false; }
	public boolean isBaby() { return false; }
	protected float getSoundVolume() { return 1; }
	public float getVoicePitch() { return (random.nextFloat() - random.nextFloat()) * 0.2F + (isBaby() ? 1.5F : 1); }
}
