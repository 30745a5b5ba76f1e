package com.example.examplemod;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Starts the stand-in server as the game does, once for all tests, and runs work on its thread.
 */
public class TestServer {
	public interface Work {
		void run(World world) throws Exception;
	}

	public static MinecraftServer server() throws Exception {
		return MinecraftServer.startServer();
	}

	/**
	 * Sets the difficulty, then runs the work, in one task on the server thread.
	 */
	public static void run(int difficulty, Work work) throws Throwable {
		MinecraftServer server = server();
		try {
			server.func_152344_a(() -> {
				try {
					server.func_147139_a(EnumDifficulty.func_151523_a(difficulty));
					work.run(server.func_130014_f_());
				} catch(Exception e) {
					throw new RuntimeException(e);
				}
			}).get(60, TimeUnit.SECONDS);
		} catch(ExecutionException e) {
			throw e.getCause();
		}
	}
}
