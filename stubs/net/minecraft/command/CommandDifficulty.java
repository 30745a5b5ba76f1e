// Stand-in for the game's class of this name: the game's own /difficulty command with its four levels.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;

public class CommandDifficulty extends CommandBase {
	public String func_71517_b() {
		return "difficulty";
	}

	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if(args.length <= 0) {
			throw new WrongUsageException("commands.difficulty.usage");
		}
		EnumDifficulty difficulty = func_180531_e(args[0]);
		server.func_147139_a(difficulty);
		// The success key goes straight to the sender here, where the game notifies command
		// listeners with a translated text component.
		sender.sendMessage("commands.difficulty.success", difficulty.func_151526_b());
	}

	/**
	 * getDifficultyFromCommand: a name or its first letter, else a number from 0 to 3.
	 */
	protected EnumDifficulty func_180531_e(String name) throws CommandException, NumberInvalidException {
		if("peaceful".equalsIgnoreCase(name) || "p".equalsIgnoreCase(name)) {
			return EnumDifficulty.PEACEFUL;
		}
		if("easy".equalsIgnoreCase(name) || "e".equalsIgnoreCase(name)) {
			return EnumDifficulty.EASY;
		}
		if("normal".equalsIgnoreCase(name) || "n".equalsIgnoreCase(name)) {
			return EnumDifficulty.NORMAL;
		}
		if("hard".equalsIgnoreCase(name) || "h".equalsIgnoreCase(name)) {
			return EnumDifficulty.HARD;
		}
		return EnumDifficulty.func_151523_a(func_175764_a(name, 0, 3));
	}

	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
		return args.length == 1 ? func_71530_a(args, "peaceful", "easy", "normal", "hard") : Collections.<String>emptyList();
	}
}
