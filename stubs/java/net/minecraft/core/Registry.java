// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
	Map<ResourceLocation, T> map = new HashMap<>();
	/**
	 * Duplicate ids overwrite silently; Minecraft rejects them.
	 */
	public static <T> T register(Registry<? super T> r, ResourceLocation id, T v) { r.map.put(id, v); return v; }
	public static <V, T extends V> T register(Registry<V> r, ResourceKey<V> key, T v) { return register(r, key.location(), v); }
	public ResourceLocation getKey(T v) { for (var e : map.entrySet()) if (e.getValue() == v) return e.getKey(); return null; }
	public T getValue(ResourceLocation id) { return map.get(id); }
}
