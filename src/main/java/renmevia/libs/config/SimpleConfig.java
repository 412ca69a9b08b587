/*
 * Loads name.properties from the config directory, first writing the provider's default text if
 * the file is missing, then answers typed lookups with fallbacks; call of, provider and request
 * before any getOrDefault.
 */
package renmevia.libs.config;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;

public class SimpleConfig {
	private final Properties values = new Properties();
	private String name;
	private ModConfigProvider provider;
	public static SimpleConfig of(String name) { SimpleConfig config = new SimpleConfig(); config.name = name; return config; }
	public SimpleConfig provider(ModConfigProvider provider) { this.provider = provider; return this; }
	public SimpleConfig request() {
		var file = FabricLoader.getInstance().getConfigDir().resolve(name + ".properties");
		try {
			Files.createDirectories(file.getParent());
			if (Files.notExists(file)) Files.writeString(file, provider.contents);
			try (var in = Files.newBufferedReader(file)) { values.load(in); }
		} catch (IOException e) {
			// I/O errors are printed, not thrown, and keys left unloaded fall back to their
			// defaults.
			System.err.println(e);
		}
		return this;
	}
	private String get(String key) { return values.getProperty(key, "").trim(); }
	/**
	 * A missing key becomes "" and falls back; " 12 " parses as 12 after trimming, while "12.5"
	 * returns def.
	 */
	public int getOrDefault(String key, int def) { try { return Integer.parseInt(get(key)); } catch (NumberFormatException e) { return def; } }
	public float getOrDefault(String key, float def) { try { return Float.parseFloat(get(key)); } catch (NumberFormatException e) { return def; } }
	/**
	 * Only exact "true" or "false" override def; "TRUE" or "yes" return def.
	 */
	public boolean getOrDefault(String key, boolean def) { return get(key).equals("true") || !get(key).equals("false") && def; }
}
