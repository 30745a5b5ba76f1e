// Stand-in for the game's class of this name: a kind of item, with its names and durability.
package net.minecraft.item;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class Item {
	private String unlocalizedName;
	private int maxDamage;
	private ResourceLocation registryName;

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public Item func_77656_e(int max) {
		maxDamage = max;
		return this;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	/**
	 * The name is prefixed with the id of the mod being loaded.
	 */
	public Item setRegistryName(String name) {
		// The game refuses a second name; this overwrites.
		registryName = new ResourceLocation(name.contains(":") || MinecraftServer.activeModId == null ? name : MinecraftServer.activeModId + ":" + name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
