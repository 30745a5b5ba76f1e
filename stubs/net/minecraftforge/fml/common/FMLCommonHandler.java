// Stand-in for FML's class of this name: tells which side the game runs as, which for the stand-in's dedicated server is always the server.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getSide() {
		return Side.SERVER;
	}
}
