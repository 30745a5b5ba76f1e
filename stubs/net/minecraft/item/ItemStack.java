// Stand-in for the game's class of this name: a count of one item, with its damage and enchantments.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;

public class ItemStack {
	/**
	 * EMPTY.
	 */
	public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);
	/**
	 * Kept in a plain map here; the game keeps enchantments in the stack's NBT tag.
	 */
	public final Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();
	private final Item item;
	private final int count;
	private int itemDamage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		return item;
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int func_77958_k() {
		return item.func_77612_l();
	}

	public void func_77964_b(int damage) {
		itemDamage = damage;
	}

	public int func_77952_i() {
		return itemDamage;
	}

	public boolean func_190926_b() {
		return item == Items.field_190931_a || count <= 0;
	}
}
