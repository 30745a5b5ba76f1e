// Stand-in for the game's interface of this name: a kind of attribute, known by its name.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String getName();

	double getDefaultValue();
}
