/*
 * Swaps in new argument parsing and tab completion for the difficulty command, so it accepts the
 * seven extra levels created in Main as well as the four standard ones. Parsing turns a full name
 * or short alias into a constant and falls back to a numeric id. Completion offers the eleven full
 * names for the first argument.
 */
package com.example.examplemod;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandDifficulty;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;

public class DifficultyCommand extends CommandDifficulty {
	@Override
	protected EnumDifficulty func_180531_e(String difficultyString)
			throws CommandException, NumberInvalidException {
		// Each alias is matched exactly, ignoring case, so overlapping prefixes never clash: "n"
		// gives NORMAL, "ni" gives NIGHTMARE, "e" gives EASY and "ex" gives EXPERT. Any other text
		// is parsed as an integer from 0 to 10, which is the id range of the eleven levels. That
		// number is looked up by id through the array Main replaces, and a non-number or an
		// out-of-range value throws NumberInvalidException.
		return	((("peaceful".equalsIgnoreCase(difficultyString)) || ("p".equalsIgnoreCase(difficultyString))) ? EnumDifficulty.PEACEFUL :
				(("easy".equalsIgnoreCase(difficultyString)) || ("e".equalsIgnoreCase(difficultyString))) ? EnumDifficulty.EASY :
				(("normal".equalsIgnoreCase(difficultyString)) || ("n".equalsIgnoreCase(difficultyString))) ? EnumDifficulty.NORMAL :
				(("hard".equalsIgnoreCase(difficultyString)) || ("h".equalsIgnoreCase(difficultyString))) ? EnumDifficulty.HARD :
				(("expert".equalsIgnoreCase(difficultyString)) || ("ex".equalsIgnoreCase(difficultyString))) ? Main.EXPERT :
				(("nightmare".equalsIgnoreCase(difficultyString)) || ("ni".equalsIgnoreCase(difficultyString))) ? Main.NIGHTMARE :
				(("fiendish".equalsIgnoreCase(difficultyString)) || ("f".equalsIgnoreCase(difficultyString))) ? Main.FIENDISH :
				(("cataclysmic".equalsIgnoreCase(difficultyString)) || ("c".equalsIgnoreCase(difficultyString))) ? Main.CATACLYSMIC :
				(("pandemonium".equalsIgnoreCase(difficultyString)) || ("pa".equalsIgnoreCase(difficultyString))) ? Main.PANDEMONIUM :
				(("unutterable".equalsIgnoreCase(difficultyString)) || ("u".equalsIgnoreCase(difficultyString))) ? Main.UNUTTERABLE :
				(("insurmountable".equalsIgnoreCase(difficultyString)) || ("i".equalsIgnoreCase(difficultyString))) ? Main.INSURMOUNTABLE :
				EnumDifficulty.func_151523_a(func_175764_a(difficultyString, 0, 10)));
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args,
			@Nullable BlockPos targetPos) {
		// Completions are offered only while the first argument is typed, and they list the full
		// names but not the short aliases; later arguments get an empty list.
		return args.length == 1 ?
				func_71530_a(args, new String[] {
						"peaceful", "easy", "normal", "hard", "expert", "nightmare", "fiendish", "cataclysmic", "pandemonium", "unutterable", "insurmountable"
				}) :Collections.emptyList();
	}
}
