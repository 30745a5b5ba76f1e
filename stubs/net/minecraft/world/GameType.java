// Stand-in for the game's enum of this name: a player's game mode.
package net.minecraft.world;

public enum GameType {
	/**
	 * There is no NOT_SET or ADVENTURE here, unlike the game's enum, so ordinals differ.
	 */
	SURVIVAL, CREATIVE, SPECTATOR;
}
