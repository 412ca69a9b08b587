// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
public interface NeutralMob {
	int getRemainingPersistentAngerTime();
	void setRemainingPersistentAngerTime(int t);
	UUID getPersistentAngerTarget();
	void setPersistentAngerTarget(UUID u);
	void startPersistentAngerTimer();
	/**
	 * Unlike Minecraft, the persistent anger target is not cleared here.
	 */
	default void stopBeingAngry() { Mob m = (Mob) this; m.setLastHurtByMob(null); m.setTarget(null); setRemainingPersistentAngerTime(0); }
}
