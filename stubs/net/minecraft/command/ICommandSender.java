// Stand-in for the game's interface of this name: who runs a command, where, and how it is answered.
package net.minecraft.command;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface ICommandSender {
	BlockPos func_180425_c();

	World func_130014_f_();

	/**
	 * Shows the sender a message: a translation key with its arguments.
	 */
	void sendMessage(String translationKey, Object... args);
}
