// Stand-in for the game's class of this name: the enchantments that the mod uses.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
	/**
	 * Each is a bare object with no name, rarity or level limits, where the game's come from its
	 * enchantment registry.
	 */
	public static final Enchantment field_180310_c = new Enchantment();
	public static final Enchantment field_77329_d = new Enchantment();
	public static final Enchantment field_180309_e = new Enchantment();
	public static final Enchantment field_185297_d = new Enchantment();
	public static final Enchantment field_180308_g = new Enchantment();
	public static final Enchantment field_185299_g = new Enchantment();
	public static final Enchantment field_92091_k = new Enchantment();
	public static final Enchantment field_185300_i = new Enchantment();
	public static final Enchantment field_185301_j = new Enchantment();
	public static final Enchantment field_185302_k = new Enchantment();
	public static final Enchantment field_185303_l = new Enchantment();
	public static final Enchantment field_180312_n = new Enchantment();
	public static final Enchantment field_180313_o = new Enchantment();
	public static final Enchantment field_77334_n = new Enchantment();
	public static final Enchantment field_185304_p = new Enchantment();
	public static final Enchantment field_185305_q = new Enchantment();
	public static final Enchantment field_185306_r = new Enchantment();
	public static final Enchantment field_185307_s = new Enchantment();
	public static final Enchantment field_185308_t = new Enchantment();
	public static final Enchantment field_185309_u = new Enchantment();
	public static final Enchantment field_185310_v = new Enchantment();
	public static final Enchantment field_185311_w = new Enchantment();
	public static final Enchantment field_185312_x = new Enchantment();
	public static final Enchantment field_185296_A = new Enchantment();
	public static final Enchantment field_190940_C = new Enchantment();
}
