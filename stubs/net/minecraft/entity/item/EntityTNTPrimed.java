// Stand-in for the game's class of this name: lit TNT with its fuse.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
	private int fuse = 80;

	public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter) {
		super(world);
		func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	public void func_184534_a(int fuseIn) {
		fuse = fuseIn;
	}

	public int func_184536_l() {
		return fuse;
	}
}
