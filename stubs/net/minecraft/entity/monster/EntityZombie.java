// Stand-in for the game's class of this name: a hostile mob that also has the reinforcements attribute.
package net.minecraft.entity.monster;

import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
	public EntityZombie(World world) {
		super(world);
		registerAttribute(new RangedAttribute(null, "zombie.spawnReinforcements", 0.0D, 0.0D, 1.0D));
	}
}
