// Stand-in for Forge's class of this name: the base of the events about a player using an item.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
	private final BlockPos pos;

	public PlayerInteractEvent(EntityPlayer player, BlockPos pos) {
		super(player);
		this.pos = pos;
	}

	/**
	 * What the player holds in the main hand.
	 */
	public ItemStack getItemStack() {
		// Always the main hand; Forge's event uses the hand it names.
		return getEntityPlayer().func_184614_ca();
	}

	public World getWorld() {
		return getEntityPlayer().field_70170_p;
	}

	public BlockPos getPos() {
		return pos;
	}

	/**
	 * Posted when a player uses an item on a block.
	 */
	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(EntityPlayer player, BlockPos pos) {
			super(player, pos);
		}
	}
}
