// Stand-in for the game's class of this name: a thing in a world, with its position and motion.
package net.minecraft.entity;

import java.util.Collections;
import java.util.Locale;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
	private static int nextEntityID;
	private final int entityId = nextEntityID++;
	/** posX, posY, posZ. */
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	/** motionX, motionY, motionZ. */
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	/** world. */
	public World field_70170_p;
	/** onGround. */
	public boolean field_70122_E;
	/** isDead. */
	public boolean field_70128_L;
	/** height. */
	public float field_70131_O = 1.8F;
	/** dimension: 0 overworld, -1 nether, 1 end. */
	public int field_71093_bK;

	public Entity(World world) {
		field_70170_p = world;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	/**
	 * setLocationAndAngles: the stand-in keeps no angles.
	 */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(field_70163_u);
	}

	public float func_70032_d(Entity entity) {
		return (float)func_174791_d().func_72438_d(entity.func_174791_d());
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public Iterable<ItemStack> func_184214_aD() {
		return Collections.emptyList();
	}

	public Iterable<ItemStack> func_184209_aF() {
		return Collections.emptyList();
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
	}

	/**
	 * entityDropItem: spawns the stack as an EntityItem at this entity, offsetY higher.
	 */
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if(stack.func_190926_b()) {
			return null;
		}
		// Unlike the game's, this drop sets no pickup delay on the item before spawning it.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public String getName() {
		// Built from the class name, so EntityCreeper gives Creeper; the game uses a custom name
		// or a translated entity name.
		return getClass().getSimpleName().replaceFirst("^Entity", "");
	}

	@Override
	public String toString() {
		// The world name is fixed here.
		return String.format(Locale.ROOT, "%s['%s'/%d, l='%s', x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), getName(), entityId, "world", field_70165_t, field_70163_u, field_70161_v);
	}
}
