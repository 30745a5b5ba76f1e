// Stand-in for the game's class of this name: the world's game rules, kept as strings.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	/**
	 * Starts empty, so every rule reads false until it is set; the game's class starts with its
	 * default rules.
	 */
	private final Map<String, String> rules = new HashMap<String, String>();

	public void func_82764_b(String key, String value) {
		rules.put(key, value);
	}

	public boolean func_82766_b(String name) {
		return Boolean.parseBoolean(rules.get(name));
	}
}
