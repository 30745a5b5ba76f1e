// Stand-in for the game's class of this name: the base of the commands, with their argument helpers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandBase implements ICommand {
	/**
	 * parseInt within min and max.
	 */
	public static int func_175764_a(String input, int min, int max) throws NumberInvalidException {
		int value;
		try {
			value = Integer.parseInt(input);
		} catch(NumberFormatException e) {
			throw new NumberInvalidException("commands.generic.num.invalid", input);
		}
		if(value < min) {
			throw new NumberInvalidException("commands.generic.num.tooSmall", value, min);
		}
		if(value > max) {
			throw new NumberInvalidException("commands.generic.num.tooBig", value, max);
		}
		return value;
	}

	/**
	 * getListOfStringsMatchingLastWord: the options that start with the last argument, ignoring
	 * case.
	 */
	public static List<String> func_71530_a(String[] args, String... options) {
		String last = args[args.length - 1];
		List<String> matches = new ArrayList<String>();
		for(String option : options) {
			if(option.regionMatches(true, 0, last, 0, last.length())) {
				matches.add(option);
			}
		}
		return matches;
	}
}
