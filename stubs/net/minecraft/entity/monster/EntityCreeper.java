// Stand-in for the game's class of this name: a hostile mob that a lightning bolt charges.
package net.minecraft.entity.monster;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
	private boolean powered;

	public EntityCreeper(World world) {
		super(world);
	}

	public void func_70077_a(EntityLightningBolt lightningBolt) {
		powered = true;
	}

	public boolean func_70830_n() {
		return powered;
	}
}
