// Stand-in for the game's class of this name: a kind of block, with one shared state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Block {
	public final String name;
	/**
	 * One state per block here; the game's blocks can have several.
	 */
	private final IBlockState defaultState = new IBlockState() {
	};

	public Block(String name) {
		this.name = name;
	}

	public IBlockState func_176223_P() {
		return defaultState;
	}

	/**
	 * getBlockFromItem: the block that an ItemBlock places, else air.
	 */
	public static Block func_149634_a(Item item) {
		return item instanceof ItemBlock ? ((ItemBlock)item).block : Blocks.field_150350_a;
	}
}
