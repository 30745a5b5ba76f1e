// Stand-in for the game's enum of this name: the difficulty levels, with their ids.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL(0, "options.difficulty.peaceful"),
	EASY(1, "options.difficulty.easy"),
	NORMAL(2, "options.difficulty.normal"),
	HARD(3, "options.difficulty.hard");

	/**
	 * ID_MAPPING: the levels indexed by id.
	 */
	private static final EnumDifficulty[] field_151530_e = new EnumDifficulty[values().length];
	private final int id;
	private final String resourceKey;

	private EnumDifficulty(int id, String resourceKey) {
		this.id = id;
		this.resourceKey = resourceKey;
	}

	public int func_151525_a() {
		return id;
	}

	public static EnumDifficulty func_151523_a(int id) {
		return field_151530_e[id % field_151530_e.length];
	}

	public String func_151526_b() {
		return resourceKey;
	}

	static {
		for(EnumDifficulty difficulty : values()) {
			field_151530_e[difficulty.id] = difficulty;
		}
	}
}
