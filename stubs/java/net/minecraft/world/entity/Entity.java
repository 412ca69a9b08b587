// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
	protected RandomSource random = RandomSource.create();
	EntityType<?> type;
	Level level;
	public int tickCount;
	Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	float yRot, xRot, fallDistance;
	boolean removed;
	protected boolean onGround;
	public boolean horizontalCollision;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public RandomSource getRandom() { return random; }
	public void tick() {}
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public Vec3 position() { return position; }
	public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
	public double getEyeY() { return getY() + type.height * 0.85; }
	public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
	public AABB getBoundingBox() { float w = type.width / 2; return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + type.height, getZ() + w); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public float getYRot() { return yRot; }
	public void setYRot(float r) { yRot = r; }
	public float getXRot() { return xRot; }
	public void setXRot(float r) { xRot = r; }
	public boolean onGround() { return onGround; }
	public void move(MoverType t, Vec3 d) {
		// Moves y, then x, then z, each clipped by a halving search; unlike Minecraft there is no
		// step-up onto a ledge, so a mob walking into a block just stops.
		double y = clip(0, d.y, 0), x = clip(d.x, 0, 0), z = clip(0, 0, d.z);
		horizontalCollision = x != d.x || z != d.z;
		onGround = y != d.y && d.y < 0;
		setDeltaMovement(x == d.x ? x : 0, y == d.y ? y : 0, z == d.z ? z : 0);
		if (onGround && fallDistance > 0) causeFallDamage(fallDistance, 1, level.damageSources().fall());
		fallDistance = onGround || isInWater() ? 0 : fallDistance - (float) Math.min(y, 0);
	}
	// moves along one axis until a solid block is in the way
	double clip(double x, double y, double z) {
		double f = free(x, y, z) ? 1 : 0;
		for (double s = 0.5; f < 1 && s > 0.01; s /= 2) if (free(x * (f + s), y * (f + s), z * (f + s))) f += s;
		setPos(getX() + x * f, getY() + y * f, getZ() + z * f);
		return (x + y + z) * f;
	}
	/**
	 * Any block flagged solid in an overlapped cell blocks movement whatever its shape, unlike
	 * Minecraft's collision shapes.
	 */
	boolean free(double x, double y, double z) { return !has(getBoundingBox().move(x, y, z).inflate(-1.0E-7), BlockState::isSolid); }
	boolean has(AABB b, Predicate<BlockState> p) {
		for (int x = Mth.floor(b.minX()); x <= b.maxX(); x++) for (int y = Mth.floor(b.minY()); y <= b.maxY(); y++) for (int z = Mth.floor(b.minZ()); z <= b.maxZ(); z++) if (p.test(level.getBlockState(new BlockPos(x, y, z)))) return true;
		return false;
	}
	public void moveRelative(float amount, Vec3 input) {
		Vec3 v = (input.lengthSqr() > 1 ? input.normalize() : input).scale(amount);
		double s = Math.sin(Math.toRadians(yRot)), c = Math.cos(Math.toRadians(yRot));
		deltaMovement = deltaMovement.add(v.x * c - v.z * s, v.y, v.z * c + v.x * s);
	}
	/**
	 * Counts only water blocks in the box shrunk by 0.001; Minecraft tests fluid, so waterlogged
	 * blocks also count.
	 */
	public boolean isInWater() { return has(getBoundingBox().inflate(-0.001), s -> s.is(Blocks.WATER)); }
	public boolean isPushedByFluid() { return true; }
	public boolean causeFallDamage(float d, float multiplier, DamageSource s) { return d > 3 && level instanceof ServerLevel l && hurtServer(l, s, (int) Math.ceil((d - 3) * multiplier)); }
	public boolean hurtServer(ServerLevel l, DamageSource s, float amount) { return false; }
	public boolean isInvulnerableTo(ServerLevel l, DamageSource s) { return false; }
	/**
	 * Air stays at 300 and setAirSupply is ignored; Minecraft tracks air per entity.
	 */
	public int getAirSupply() { return 300; }
	public void setAirSupply(int air) {}
	public int getMaxAirSupply() { return 300; }
	public boolean isAlive() { return !removed; }
	public void discard() { removed = true; }
	public void playSound(SoundEvent s, float volume, float pitch) { level.playSound(null, getX(), getY(), getZ(), s, SoundSource.NEUTRAL, volume, pitch); }
	protected void playStepSound(BlockPos pos, BlockState state) {}
	public void gameEvent(GameEvent e) {}
	public void handleEntityEvent(byte id) {}
	public double distanceToSqr(Entity e) { return position.distanceToSqr(e.position); }
	public void spawnAtLocation(ServerLevel l, Item item) { l.addFreshEntity(new ItemEntity(l, getX(), getY(), getZ(), new ItemStack(item))); }
}
