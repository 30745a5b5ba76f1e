// Stand-in for the game's class of this name: damage that an entity did itself.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	protected final Entity damageSourceEntity;

	public EntityDamageSource(String damageType, Entity entity) {
		super(damageType);
		damageSourceEntity = entity;
	}

	@Override
	public Entity func_76346_g() {
		return damageSourceEntity;
	}

	@Override
	public Entity func_76364_f() {
		return damageSourceEntity;
	}
}
