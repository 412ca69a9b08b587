// Stand-in for Minecraft.
package net.minecraft.tags;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	static Map<TagKey<?>, String> JSON = new HashMap<>();
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> r, ResourceLocation l) { return new TagKey<>(r, l); }
	// not vanilla: reads data/<ns>/tags/<registry>/<name>.json
	public boolean contains(ResourceLocation id) {
		// Plain quoted-id match; nested #tag entries are never expanded.
		return JSON.computeIfAbsent(this, k -> new Scanner(TagKey.class.getResourceAsStream("/data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/" + location.getPath() + ".json")).useDelimiter("\\A").next()).contains("\"" + id + "\"");
	}
}
