// Stand-in for the game's class of this name: the kind of a damage, and who is to blame for it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	/**
	 * damageType.
	 */
	public String field_76373_n;

	public DamageSource(String damageType) {
		field_76373_n = damageType;
	}

	/**
	 * getTrueSource: who is to blame.
	 */
	public Entity func_76346_g() {
		return null;
	}

	/**
	 * getImmediateSource: what hit.
	 */
	public Entity func_76364_f() {
		return null;
	}
}
