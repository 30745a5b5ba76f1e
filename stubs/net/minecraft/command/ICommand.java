// Stand-in for the game's interface of this name: a command of the server, known by its name.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public interface ICommand {
	String func_71517_b();

	void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
}
