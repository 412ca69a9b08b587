/*
 * A namespace and path pair turned into a Minecraft ResourceLocation on demand.
 */
package renmevia.libs.helper;

import net.minecraft.resources.ResourceLocation;

public record ModResourceLocation(String namespace, String path) {
	public ResourceLocation toResourceLocation() { return ResourceLocation.fromNamespaceAndPath(namespace, path); }
}
