// Stand-in for the game's class of this name: an entity with health, attributes, six equipment slots and potion effects.
package net.minecraft.entity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	/** idleTime. */
	protected int field_70708_bq;
	private final Map<String, IAttributeInstance> attributes = new HashMap<String, IAttributeInstance>();
	private final ItemStack[] equipment = new ItemStack[EntityEquipmentSlot.values().length];
	private final Map<Potion, PotionEffect> activePotions = new HashMap<Potion, PotionEffect>();
	private EntityLivingBase revengeTarget;
	private float health;

	public EntityLivingBase(World world) {
		super(world);
		// The game also registers knockback resistance, armor and armor toughness here, and follow
		// range only for EntityLiving.
		registerAttribute(SharedMonsterAttributes.field_111267_a);
		registerAttribute(SharedMonsterAttributes.field_111265_b);
		registerAttribute(SharedMonsterAttributes.field_111263_d);
		Arrays.fill(equipment, ItemStack.field_190927_a);
		health = func_110138_aP();
	}

	protected void registerAttribute(IAttribute attribute) {
		attributes.put(attribute.getName(), new ModifiableAttributeInstance(attribute));
	}

	/**
	 * getEntityAttribute: found by the attribute's name, null when this entity has none.
	 */
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.get(attribute.getName());
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float value) {
		health = Math.max(0, Math.min(value, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
	}

	public ItemStack func_184614_ca() {
		return equipment[EntityEquipmentSlot.MAINHAND.ordinal()];
	}

	public void func_70604_c(EntityLivingBase target) {
		revengeTarget = target;
	}

	public EntityLivingBase getRevengeTarget() {
		return revengeTarget;
	}

	public void func_70690_d(PotionEffect effect) {
		// Replaces any effect of the same potion as given; the game first checks the effect
		// applies and merges it with an active one.
		activePotions.put(effect.func_188419_a(), effect);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return activePotions.get(potion);
	}

	@Override
	public Iterable<ItemStack> func_184214_aD() {
		return Arrays.asList(equipment).subList(0, 2);
	}

	@Override
	public Iterable<ItemStack> func_184209_aF() {
		return Arrays.asList(equipment);
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment[slot.ordinal()] = stack;
	}
}
