// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
public abstract class Goal {
	EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
	public abstract boolean canUse();
	public boolean canContinueToUse() { return canUse(); }
	public void start() {}
	public void stop() {}
	public void tick() {}
	public void setFlags(EnumSet<Flag> f) { flags = f; }
	protected static ServerLevel getServerLevel(Entity e) { return (ServerLevel) e.level(); }
	// not vanilla
	protected static <T extends Entity> T nearest(Entity m, Class<T> c, double r, Predicate<? super T> p) { return m.level().getEntitiesOfClass(c, m.getBoundingBox().inflate(r), p).stream().filter(e -> e != m).min(Comparator.comparingDouble(m::distanceToSqr)).orElse(null); }
	public enum Flag { MOVE, TARGET }
}
