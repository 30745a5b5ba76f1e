// Stand-in for the game's class of this name: an arrow, which flies at the speed it was shot with.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
	/** shootingEntity. */
	public Entity field_70250_c;

	/**
	 * An arrow shot by the shooter, starting at its eyes.
	 */
	public EntityArrow(World world, EntityLivingBase shooter) {
		super(world);
		field_70250_c = shooter;
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.field_70131_O * 0.85F - 0.1D, shooter.field_70161_v, 0.0F, 0.0F);
	}

	/**
	 * shoot: motion along (x, y, z) at the given speed; the stand-in does not spread arrows.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = x / length * velocity;
		field_70181_x = y / length * velocity;
		field_70179_y = z / length * velocity;
	}
}
