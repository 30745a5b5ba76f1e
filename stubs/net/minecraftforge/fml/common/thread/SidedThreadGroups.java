// Stand-in for Forge's class of this name: the thread group that the server thread runs in.
package net.minecraftforge.fml.common.thread;

public class SidedThreadGroups {
	/**
	 * A plain group, lacking Forge's side.
	 */
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
