// Stand-in for the game's class of this name: the world's difficulty and weather.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;

public class WorldInfo {
	private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	private boolean raining;
	private int rainTime;
	private int cleanWeatherTime;

	public void func_76069_a(boolean isRaining) {
		raining = isRaining;
	}

	public void func_76090_f(int time) {
		rainTime = time;
	}

	public void func_176142_i(int cleanWeatherTime) {
		this.cleanWeatherTime = cleanWeatherTime;
	}

	public boolean func_76059_o() {
		return raining;
	}

	public int func_76083_p() {
		return rainTime;
	}

	public int func_176133_A() {
		return cleanWeatherTime;
	}

	public void func_176144_a(EnumDifficulty newDifficulty) {
		difficulty = newDifficulty;
	}

	public EnumDifficulty func_176130_y() {
		return difficulty;
	}
}
