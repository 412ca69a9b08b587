// Stand-in for Minecraft.
package net.minecraft.resources;
public record ResourceLocation(String getNamespace, String getPath) {
	/**
	 * Accepts any text; Minecraft throws on invalid characters.
	 */
	public static ResourceLocation fromNamespaceAndPath(String n, String p) { return new ResourceLocation(n, p); }
	public static ResourceLocation withDefaultNamespace(String p) { return new ResourceLocation("minecraft", p); }
	public String toString() { return getNamespace + ":" + getPath; }
}
