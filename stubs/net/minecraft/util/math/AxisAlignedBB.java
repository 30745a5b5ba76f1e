// Stand-in for the game's class of this name: of an entity's bounding box only its lowest y.
package net.minecraft.util.math;

public class AxisAlignedBB {
	/**
	 * minY.
	 */
	public final double field_72338_b;

	public AxisAlignedBB(double minY) {
		field_72338_b = minY;
	}
}
