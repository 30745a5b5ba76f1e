// Stand-in for Forge's class of this name: posted when a player wakes up.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerWakeUpEvent extends PlayerEvent {
	/**
	 * Drops the three flags, which Forge's event keeps.
	 */
	public PlayerWakeUpEvent(EntityPlayer player, boolean wakeImmediately, boolean updateWorld, boolean setSpawn) {
		super(player);
	}
}
