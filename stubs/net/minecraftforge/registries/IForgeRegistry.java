// Stand-in for Forge's interface of this name: a registry of entries by their registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<T> {
	void register(T value);

	T getValue(ResourceLocation key);
}
