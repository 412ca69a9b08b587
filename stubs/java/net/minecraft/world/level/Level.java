// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public abstract class Level implements LevelAccessor {
	public RandomSource random = RandomSource.create();
	boolean clientSide;
	Map<BlockPos, BlockState> blocks = new HashMap<>();
	List<Entity> entities = new ArrayList<>();
	long dayTime;
	Difficulty difficulty = Difficulty.NORMAL;
	protected Level(boolean client) { clientSide = client; }
	public boolean isClientSide() { return clientSide; }
	public RandomSource getRandom() { return random; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public boolean setBlock(BlockPos pos, BlockState s, int flags) { return blocks.put(pos, s) != s; }
	public boolean addFreshEntity(Entity e) { return entities.add(e); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB box, Predicate<? super T> filter) { return entities.stream().filter(e -> c.isInstance(e) && e.getBoundingBox().intersects(box)).map(c::cast).filter(filter).toList(); }
	/**
	 * Returns the first player in range, not the nearest as Minecraft does.
	 */
	public Player getNearestPlayer(Entity e, double max) { return (Player) entities.stream().filter(p -> p instanceof Player && p.distanceToSqr(e) < max * max).findFirst().orElse(null); }
	public void setDayTime(long time) { dayTime = time; }
	/**
	 * Only 0 or 11 here; Minecraft ramps gradually and counts weather.
	 */
	public int getSkyDarken() { return Math.abs(dayTime % 24000 - 18000) < 5000 ? 11 : 0; }
	public Difficulty getDifficulty() { return difficulty; }
	public void setDifficulty(Difficulty d) { difficulty = d; }
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }
	public DamageSources damageSources() { return new DamageSources(); }
	public void tick() { dayTime++; for (Entity e : List.copyOf(entities)) if (e.isAlive()) { e.tickCount++; e.tick(); } entities.removeIf(e -> !e.isAlive()); }
	public void broadcastEntityEvent(Entity e, byte id) { e.handleEntityEvent(id); }
	/**
	 * Does nothing here, unlike Minecraft, which broadcasts the sound.
	 */
	public void playSound(Player p, double x, double y, double z, SoundEvent s, SoundSource source, float volume, float pitch) {}
}
