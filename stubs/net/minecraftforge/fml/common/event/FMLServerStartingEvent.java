// Stand-in for Forge's class of this name: sent to the mods on the server thread as the server starts.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * A later command of the same name replaces the earlier one.
	 */
	public void registerServerCommand(ICommand command) {
		// Aliases are not registered, unlike Forge's command handler.
		server.commands.put(command.func_71517_b(), command);
	}
}
