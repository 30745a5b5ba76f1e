// Stand-in for the game's class of this name: thrown when a command is given the wrong arguments.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
	public WrongUsageException(String message, Object... objects) {
		super(message, objects);
	}
}
