// Stand-in for the game's class of this name: a point in the world.
package net.minecraft.util.math;

public class Vec3d {
	private final double x;
	private final double y;
	private final double z;

	public Vec3d(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_72438_d(Vec3d vec) {
		double dx = vec.x - x;
		double dy = vec.y - y;
		double dz = vec.z - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
