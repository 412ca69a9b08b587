// Stand-in for Fabric.
package net.fabricmc.loader.api;
import java.nio.file.*;
public interface FabricLoader {
	static FabricLoader getInstance() { return new FabricLoader() {}; }
	/**
	 * A fixed relative path, not Fabric's game-directory config folder.
	 */
	default Path getConfigDir() { return Path.of("run/config"); }
}
