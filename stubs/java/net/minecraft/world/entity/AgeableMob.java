// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public abstract class AgeableMob extends PathfinderMob {
	int age;
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
	public abstract AgeableMob getBreedOffspring(ServerLevel l, AgeableMob partner);
	// a client level only knows baby or adult
	public int getAge() { return level.isClientSide() ? (age < 0 ? -1 : 1) : age; }
	/**
	 * Only stores it; Minecraft also syncs the baby flag to clients.
	 */
	public void setAge(int a) { age = a; }
	public void ageUp(int seconds) { setAge(Math.min(0, age + seconds * 20)); }
	public boolean isBaby() { return getAge() < 0; }
	public void aiStep() { super.aiStep(); if (!level.isClientSide() && age != 0) setAge(age - Integer.signum(age)); }
}
