// Stand-in for Forge's class of this name: holds the game's item registry.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>() {
		private final Map<ResourceLocation, Item> items = new HashMap<ResourceLocation, Item>();

		public void register(Item item) {
			// A duplicate registry name silently replaces the earlier item here; Forge's registry
			// rejects or logs such duplicates.
			items.put(item.getRegistryName(), item);
		}

		public Item getValue(ResourceLocation key) {
			return items.get(key);
		}
	};
}
