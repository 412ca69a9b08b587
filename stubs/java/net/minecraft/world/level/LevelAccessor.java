// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public interface LevelAccessor extends LevelReader {
	<T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB box, Predicate<? super T> filter);
}
