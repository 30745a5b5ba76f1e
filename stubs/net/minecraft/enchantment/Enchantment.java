// Stand-in for the game's class of this name: a kind of enchantment.
package net.minecraft.enchantment;

public class Enchantment {
}
