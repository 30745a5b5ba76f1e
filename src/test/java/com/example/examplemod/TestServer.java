package com.example.examplemod;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import net.minecraft.block.Block;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Starts the stand-in server as the game does, once for all tests, and runs work on its thread.
 */
public class TestServer {
	public interface Work {
		void run(World world) throws Exception;
	}

	/**
	 * The class comment says this server is started once for all tests, so world state left by one
	 * test is seen by the next.
	 */
	public static MinecraftServer server() throws Exception {
		return MinecraftServer.startServer();
	}

	public static boolean isBlock(World world, Block block, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)) == block.func_176223_P();
	}

	public static void difficulty(World world, int id) {
		world.func_72912_H().func_176144_a(EnumDifficulty.func_151523_a(id));
	}

	/**
	 * Sets the difficulty, then runs the work, in one task on the server thread.
	 */
	public static void run(int difficulty, Work work) throws Throwable {
		MinecraftServer server = server();
		try {
			// Schedules the work on the server thread. get waits at most 60 seconds and then
			// throws TimeoutException.
			server.func_152344_a(() -> {
				try {
					difficulty(server.func_130014_f_(), difficulty);
					work.run(server.func_130014_f_());
				} catch(Exception e) {
					// Checked exceptions are wrapped here, because the scheduled lambda cannot
					// throw them.
					throw new RuntimeException(e);
				}
			}).get(60, TimeUnit.SECONDS);
		} catch(ExecutionException e) {
			// Rethrows the cause, so a failed assertion is reported as itself rather than as
			// ExecutionException.
			throw e.getCause();
		}
	}
}
