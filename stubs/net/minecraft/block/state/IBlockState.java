// Stand-in for the game's interface of this name: a block's state; each block has one, shared.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block func_177230_c();
}
