// Stand-in for the game's class of this name: thrown when a number argument is invalid or out of range.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
	public NumberInvalidException(String message, Object... objects) {
		super(message, objects);
	}
}
