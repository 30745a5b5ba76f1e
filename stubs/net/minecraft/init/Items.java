// Stand-in for the game's class of this name: the items that the mod uses, with their durability.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Items {
	/**
	 * An ItemBlock of air here, where the game uses a separate air item type.
	 */
	public static final Item field_190931_a = new ItemBlock(Blocks.field_150350_a);
	public static final Item field_151129_at = item("lava_bucket", 0);
	public static final Item field_151033_d = item("flint_and_steel", 64);
	public static final Item field_151031_f = item("bow", 384);
	public static final Item field_151040_l = item("iron_sword", 250);
	public static final Item field_151037_a = item("iron_shovel", 250);
	public static final Item field_151036_c = item("iron_axe", 250);
	public static final Item field_151048_u = item("diamond_sword", 1561);
	public static final Item field_151056_x = item("diamond_axe", 1561);
	public static final Item field_151024_Q = item("leather_helmet", 55);
	public static final Item field_151027_R = item("leather_chestplate", 80);
	public static final Item field_151026_S = item("leather_leggings", 75);
	public static final Item field_151021_T = item("leather_boots", 65);
	public static final Item field_151020_U = item("chainmail_helmet", 165);
	public static final Item field_151023_V = item("chainmail_chestplate", 240);
	public static final Item field_151022_W = item("chainmail_leggings", 225);
	public static final Item field_151029_X = item("chainmail_boots", 195);
	public static final Item field_151028_Y = item("iron_helmet", 165);
	public static final Item field_151030_Z = item("iron_chestplate", 240);
	public static final Item field_151165_aa = item("iron_leggings", 225);
	public static final Item field_151167_ab = item("iron_boots", 195);
	public static final Item field_151169_ag = item("golden_helmet", 77);
	public static final Item field_151171_ah = item("golden_chestplate", 112);
	public static final Item field_151149_ai = item("golden_leggings", 105);
	public static final Item field_151151_aj = item("golden_boots", 91);
	public static final Item field_151161_ac = item("diamond_helmet", 363);
	public static final Item field_151163_ad = item("diamond_chestplate", 528);
	public static final Item field_151173_ae = item("diamond_leggings", 495);
	public static final Item field_151175_af = item("diamond_boots", 429);

	/**
	 * Items here carry only an unlocalized name and a durability; the game takes its items from
	 * the item registry.
	 */
	private static Item item(String name, int maxDamage) {
		return new Item().func_77655_b(name).func_77656_e(maxDamage);
	}
}
