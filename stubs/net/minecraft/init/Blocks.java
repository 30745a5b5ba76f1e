// Stand-in for the game's class of this name: the blocks that the mod uses.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	/**
	 * Built directly here rather than looked up in the game's block registry.
	 */
	public static final Block field_150350_a = new Block("air");
	public static final Block field_150348_b = new Block("stone");
	public static final Block field_150347_e = new Block("cobblestone");
	public static final Block field_150344_f = new Block("planks");
	public static final Block field_150353_l = new Block("lava");
	public static final Block field_150365_q = new Block("coal_ore");
	public static final Block field_150366_p = new Block("iron_ore");
	public static final Block field_150352_o = new Block("gold_ore");
	public static final Block field_150482_ag = new Block("diamond_ore");
	public static final Block field_150321_G = new Block("web");
	public static final Block field_150478_aa = new Block("torch");
	public static final Block field_150480_ab = new Block("fire");
	public static final Block field_150411_aY = new Block("iron_bars");
	public static final Block field_150417_aV = new Block("stonebrick");
	public static final Block field_189877_df = new Block("magma");
}
