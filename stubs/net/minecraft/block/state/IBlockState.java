// Stand-in for the game's interface of this name: a block's state; each block has one, shared.
package net.minecraft.block.state;

/**
 * Empty here; the game's interface declares many methods.
 */
public interface IBlockState {
}
