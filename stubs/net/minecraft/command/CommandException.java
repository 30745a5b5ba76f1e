// Stand-in for the game's class of this name: a command's failure, as a translation key with its arguments.
package net.minecraft.command;

public class CommandException extends Exception {
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects) {
		super(message);
		errorObjects = objects;
	}

	public Object[] getErrorObjects() {
		return errorObjects;
	}
}
