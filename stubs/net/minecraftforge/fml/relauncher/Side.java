// Stand-in for FML's enum of this name: the physical side that the game runs as.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER;
}
