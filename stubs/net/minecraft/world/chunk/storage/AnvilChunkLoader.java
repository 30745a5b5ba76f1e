// Stand-in for the game's class of this name: only its helper that spawns an entity into a world.
package net.minecraft.world.chunk.storage;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class AnvilChunkLoader {
	public static void func_186052_a(Entity entity, World world) {
		// Passengers are not spawned too, unlike the game's helper.
		world.func_72838_d(entity);
	}
}
