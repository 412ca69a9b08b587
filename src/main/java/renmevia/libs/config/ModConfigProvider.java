/*
 * Collects config pairs and builds contents as properties text, a '#key (type)' line before each
 * key=value line, which SimpleConfig writes as the default file.
 */
package renmevia.libs.config;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ModConfigProvider {
	private final List<Pair<String, ?>> configsList = new ArrayList<>();
	String contents = "";
	public void addKeyValuePair(Pair<String, ?> pair, String type) {
		configsList.add(pair);
		contents += "#" + pair.getFirst() + " (" + type + ")\n" + pair.getFirst() + "=" + pair.getSecond() + "\n";
	}
	public List<Pair<String, ?>> getConfigsList() { return configsList; }
}
