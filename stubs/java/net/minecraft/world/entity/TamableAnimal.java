// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public abstract class TamableAnimal extends Animal {
	LivingEntity owner;
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public boolean isTame() { return owner != null; }
	public void tame(Player p) { owner = p; }
	public LivingEntity getOwner() { return owner; }
	public boolean isOwnedBy(LivingEntity e) { return e == owner; }
	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) { return true; }
	public boolean shouldTryTeleportToOwner() { return owner != null && distanceToSqr(owner) >= 144; }
	/**
	 * Moves onto the owner's exact spot; Minecraft seeks a safe nearby block.
	 */
	public void tryToTeleportToOwner() { setPos(owner.getX(), owner.getY(), owner.getZ()); navigation.stop(); }
}
