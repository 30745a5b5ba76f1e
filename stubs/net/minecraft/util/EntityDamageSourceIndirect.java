// Stand-in for the game's class of this name: damage that an entity did through another, such as an arrow.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
	private final Entity indirectEntity;

	public EntityDamageSourceIndirect(String damageType, Entity immediate, Entity trueSource) {
		super(damageType, immediate);
		indirectEntity = trueSource;
	}

	@Override
	public Entity func_76346_g() {
		return indirectEntity;
	}
}
