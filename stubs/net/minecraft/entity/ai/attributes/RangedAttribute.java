// Stand-in for the game's class of this name: an attribute with a default value.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final String name;
	private final double defaultValue;

	public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimumValue, double maximumValue) {
		// Bounds ignored; the game checks them.
		this.name = name;
		this.defaultValue = defaultValue;
	}

	/**
	 * setDescription: the stand-in shows no descriptions.
	 */
	public RangedAttribute func_111117_a(String description) {
		return this;
	}

	public String getName() {
		return name;
	}

	public double getDefaultValue() {
		return defaultValue;
	}
}
