// Stand-in for Forge's class of this name: posted when a player goes to bed.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class PlayerSleepInBedEvent extends PlayerEvent {
	/**
	 * Drops pos, which Forge's event returns from getPos.
	 */
	public PlayerSleepInBedEvent(EntityPlayer player, BlockPos pos) {
		super(player);
	}
}
