// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Animal extends AgeableMob {
	int inLove;
	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
	public abstract boolean isFood(ItemStack stack);
	public void aiStep() { super.aiStep(); if (inLove > 0) inLove--; }
	public InteractionResult mobInteract(Player p, InteractionHand hand) {
		ItemStack stack = p.getItemInHand(hand);
		if (!isFood(stack) || !isBaby() && (getAge() != 0 || isInLove())) return super.mobInteract(p, hand);
		usePlayerItem(p, hand, stack);
		if (isBaby()) ageUp(-getAge() / 200); else setInLove(p);
		return InteractionResult.SUCCESS;
	}
	protected void usePlayerItem(Player p, InteractionHand hand, ItemStack stack) { stack.shrink(1); }
	/**
	 * The player is not recorded and no love-particle event is sent.
	 */
	public void setInLove(Player p) { inLove = 600; }
	public boolean isInLove() { return inLove > 0; }
	public boolean canMate(Animal a) { return a != this && a.getClass() == getClass() && isInLove() && a.isInLove(); }
	public void spawnChildFromBreeding(ServerLevel l, Animal partner) {
		// Null offspring is unchecked here; Minecraft then skips spawning.
		AgeableMob baby = getBreedOffspring(l, partner);
		baby.setAge(-24000);
		baby.setPos(getX(), getY(), getZ());
		setAge(6000); partner.setAge(6000); inLove = partner.inLove = 0;
		l.addFreshEntity(baby);
	}
}
