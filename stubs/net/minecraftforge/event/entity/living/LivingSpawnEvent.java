// Stand-in for Forge's class of this name: the base of the events about a mob spawning.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class LivingSpawnEvent extends LivingEvent {
	private final World world;

	/**
	 * Ignores x, y and z; Forge's event keeps them.
	 */
	public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z) {
		super(entity);
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Posted when a mob is spawned.
	 */
	@Cancelable
	public static class SpecialSpawn extends LivingSpawnEvent {
		public SpecialSpawn(EntityLiving entity, World world, float x, float y, float z) {
			super(entity, world, x, y, z);
		}
	}
}
