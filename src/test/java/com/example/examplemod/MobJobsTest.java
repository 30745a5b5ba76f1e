/*
 * Exercises the mob handlers by posting Forge events straight to the bus and then reading the
 * entity, mostly without adding mobs to the world. Each test starts at the difficulty id given to
 * TestServer.run and may change it with TestServer.difficulty. New entities are found by their
 * index in the world's list past a recorded size.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;

public class MobJobsTest {
	/**
	 * Passed to func_110148_a to read a zombie's "zombie.spawnReinforcements" base value, whose
	 * range is 0 to 1.
	 */
	private static final IAttribute REINFORCEMENTS = new RangedAttribute(null, "zombie.spawnReinforcements", 0, 0, 1);
	/**
	 * Runs from feet to head; the drop test lists its armor items in this same order.
	 */
	private static final EntityEquipmentSlot[] ARMOR = {EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD};

	/**
	 * Fires the special-spawn event at (0, 70, 0) without adding the mob to the world, and returns
	 * the mob so calls can chain.
	 */
	private static <T extends EntityLiving> T spawn(T mob) {
		MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(mob, mob.field_70170_p, 0, 70, 0));
		return mob;
	}

	/**
	 * Indexes func_184209_aF's stacks by the slot's ordinal, so it depends on that iteration
	 * following the enum's order.
	 */
	private static ItemStack slot(EntityLivingBase entity, EntityEquipmentSlot slot) {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		entity.func_184209_aF().forEach(stacks::add);
		return stacks.get(slot.ordinal());
	}

	private static double base(EntityLivingBase entity, IAttribute attribute) {
		return entity.func_110148_a(attribute).func_111125_b();
	}

	/**
	 * Copies the entities listed from index from onward, so later changes to the world's list
	 * leave the result as it was.
	 */
	private static List<Entity> added(World world, int from) {
		return new ArrayList<Entity>(world.field_72996_f.subList(from, world.field_72996_f.size()));
	}

	@Test
	public void spawnBuffsMarkAndStrengthenMobsOnce() throws Throwable {
		// At id 10, a zombie spawn puts the marker in the off hand, scales the two base values by
		// 1.3 and 2.5, and sets reinforcements to 1.
		TestServer.run(10, world -> {
			EntityZombie zombie = new EntityZombie(world);
			double speed = base(zombie, SharedMonsterAttributes.field_111263_d);
			double range = base(zombie, SharedMonsterAttributes.field_111265_b);
			spawn(zombie);
			assertSame(DifficultyEventHandler.USELESS, slot(zombie, EntityEquipmentSlot.OFFHAND).func_77973_b());
			assertEquals(speed * 1.3, base(zombie, SharedMonsterAttributes.field_111263_d), 1e-9);
			assertEquals(range * 2.5, base(zombie, SharedMonsterAttributes.field_111265_b), 1e-9);
			assertEquals(1, base(zombie, REINFORCEMENTS), 0);
			// A second spawn event on the same zombie must leave both values as they were rather
			// than scaling them again.
			spawn(zombie);
			assertEquals(speed * 1.3, base(zombie, SharedMonsterAttributes.field_111263_d), 1e-9);
			assertEquals(range * 2.5, base(zombie, SharedMonsterAttributes.field_111265_b), 1e-9);
			EntitySkeleton skeleton = new EntitySkeleton(world);
			range = base(skeleton, SharedMonsterAttributes.field_111265_b);
			spawn(skeleton);
			// Skeletons get six times their field_111265_b base and field_151031_f in the main
			// hand. Creepers end with 40 max health.
			assertEquals(range * 6.0, base(skeleton, SharedMonsterAttributes.field_111265_b), 1e-9);
			assertSame(Items.field_151031_f, skeleton.func_184614_ca().func_77973_b());
			EntityCreeper creeper = spawn(new EntityCreeper(world));
			assertEquals(40, creeper.func_110138_aP(), 0);
			assertTrue(creeper.func_70830_n());
		});
	}

	@Test
	public void armorComesAboveNormalAndIsWornDown() throws Throwable {
		// At id 2, zombies still get the marker but keep their speed and wear no armor. Armor is
		// only checked after the level is raised to 10.
		TestServer.run(2, world -> {
			EntityZombie zombie = new EntityZombie(world);
			double speed = base(zombie, SharedMonsterAttributes.field_111263_d);
			spawn(zombie);
			assertSame(DifficultyEventHandler.USELESS, slot(zombie, EntityEquipmentSlot.OFFHAND).func_77973_b());
			assertEquals(speed, base(zombie, SharedMonsterAttributes.field_111263_d), 0);
			for(EntityEquipmentSlot slot : ARMOR) {
				assertTrue(slot(zombie, slot).func_190926_b());
			}
			TestServer.difficulty(world, 10);
			boolean fullSet = false;
			// Armor is checked over thirty spawns, and at least one of them must wear all four
			// pieces.
			for(int n = 0; n < 30; n++) {
				zombie = spawn(new EntityZombie(world));
				int pieces = 0;
				for(EntityEquipmentSlot slot : ARMOR) {
					ItemStack piece = slot(zombie, slot);
					if(!piece.func_190926_b()) {
						pieces++;
						// Each piece's damage lies between 80 and 95 percent of its maximum, with
						// the low end cut to an int. With a maximum of 77, the damage must be 61
						// to 73.
						assertTrue(piece.func_77952_i() >= (int)(piece.func_77958_k() * 0.8) && piece.func_77952_i() <= piece.func_77958_k() * 0.95);
					}
				}
				fullSet |= pieces == 4;
			}
			assertTrue(fullSet);
		});
	}

	@Test
	public void zombiesDropTheirEquipmentButNeverTheMarker() throws Throwable {
		// Each of the 40 zombies carries five stacks, the marker plus four armor pieces, and dies
		// to a player holding a sword enchanted at level 4.
		TestServer.run(2, world -> {
			EntityPlayer player = new EntityPlayer(world);
			ItemStack sword = new ItemStack(Items.field_151040_l);
			sword.func_77966_a(Enchantments.field_185304_p, 4);
			player.func_184201_a(EntityEquipmentSlot.MAINHAND, sword);
			int from = world.field_72996_f.size();
			int kept = 0;
			for(int n = 0; n < 40; n++) {
				EntityZombie zombie = new EntityZombie(world);
				zombie.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(DifficultyEventHandler.USELESS));
				Item[] armor = {Items.field_151167_ab, Items.field_151165_aa, Items.field_151030_Z, Items.field_151028_Y};
				for(int i = 0; i < 4; i++) {
					zombie.func_184201_a(ARMOR[i], new ItemStack(armor[i]));
				}
				MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(zombie, new EntityDamageSource("player", player)));
				for(ItemStack stack : zombie.func_184209_aF()) {
					kept += stack.func_190926_b() ? 0 : 1;
				}
			}
			int markers = 0;
			int armorDrops = 0;
			for(Entity entity : added(world, from)) {
				boolean marker = ((EntityItem)entity).func_92059_d().func_77973_b() == DifficultyEventHandler.USELESS;
				// A dropped marker is already dead when read back, and any other drop is alive.
				// Each is then removed.
				assertEquals(marker, entity.field_70128_L);
				markers += marker ? 1 : 0;
				armorDrops += marker ? 0 : 1;
				entity.func_70106_y();
			}
			assertTrue(markers > 0 && armorDrops > 0);
			// 40 zombies times 5 stacks is 200, so every stack must be counted exactly once,
			// either kept on the zombie or dropped.
			assertEquals(40 * 5, kept + markers + armorDrops);
		});
	}

	@Test
	public void playersTakeExtraDamageFromMobs() throws Throwable {
		// At id 10, a mob hit of 1 leaves the player at 4 health, and a fall of 1 leaves the reset
		// 20 alone. At id 4, a mob hit takes 20 down to 18.5.
		TestServer.run(10, world -> {
			EntityZombie zombie = new EntityZombie(world);
			EntityPlayer player = new EntityPlayer(world);
			MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(player, new EntityDamageSource("mob", zombie), 1));
			assertEquals(4, player.func_110143_aJ(), 1e-6);
			player.func_70606_j(20);
			MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(player, new DamageSource("fall"), 1));
			assertEquals(20, player.func_110143_aJ(), 0);
			TestServer.difficulty(world, 4);
			MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(player, new EntityDamageSource("mob", zombie), 1));
			assertEquals(18.5, player.func_110143_aJ(), 1e-6);
		});
	}

	@Test
	public void hurtZombiesCallReinforcementsOnlyAtTheTop() throws Throwable {
		// The zombie is never added to the world, so the list only grows by reinforcements. 100
		// hits at id 8 must add none, which is checked when the loop comes round for id 10. Hits
		// at 10 must add at least one zombie, each at y 71, one above the hurt zombie.
		TestServer.run(8, world -> {
			EntityPlayer player = new EntityPlayer(world);
			EntityZombie zombie = new EntityZombie(world);
			zombie.func_70012_b(5, 70, 5, 0, 0);
			int from = world.field_72996_f.size();
			for(int difficulty = 8; difficulty <= 10; difficulty += 2) {
				assertEquals(from, world.field_72996_f.size());
				TestServer.difficulty(world, difficulty);
				for(int n = 0; n < 100; n++) {
					MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(zombie, new EntityDamageSource("player", player), 1));
				}
			}
			List<Entity> reinforcements = added(world, from);
			assertTrue(reinforcements.size() > 0);
			for(Entity entity : reinforcements) {
				assertTrue(entity instanceof EntityZombie);
				assertEquals(71, entity.field_70163_u, 0);
				entity.func_70106_y();
			}
		});
	}

	@Test
	public void skeletonArrowsPoisonPlayers() throws Throwable {
		// Only arrows shot by a skeleton poison. The player's own arrow leaves no effect, while
		// the skeleton's gives poison with func_76458_c 1 and func_76459_b 100.
		TestServer.run(10, world -> {
			EntityPlayer player = new EntityPlayer(world);
			EntityPlayer archer = new EntityPlayer(world);
			EntitySkeleton skeleton = new EntitySkeleton(world);
			MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, new EntityDamageSourceIndirect("arrow", new EntityArrow(world, archer), archer), 2));
			assertNull(player.func_70660_b(MobEffects.field_76436_u));
			MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, new EntityDamageSourceIndirect("arrow", new EntityArrow(world, skeleton), skeleton), 2));
			PotionEffect poison = player.func_70660_b(MobEffects.field_76436_u);
			assertEquals(1, poison.func_76458_c());
			assertEquals(100, poison.func_76459_b());
		});
	}

	@Test
	public void skeletonArrowsAreAimedAtTheTarget() throws Throwable {
		// The skeleton is at the origin and its target is 30 blocks along +x. A new arrow's speed
		// is 0 at id 3, 2.4 at id 4 and 3.2 at id 9. Any moving arrow has no z motion and positive
		// x motion, so it heads toward the target.
		TestServer.run(3, world -> {
			EntitySkeleton skeleton = new EntitySkeleton(world);
			EntityPlayer target = new EntityPlayer(world);
			skeleton.func_70012_b(0, 70, 0, 0, 0);
			target.func_70012_b(30, 70, 0, 0, 0);
			skeleton.func_70624_b(target);
			double[] speeds = {0, 2.4, 3.2};
			int[] difficulties = {3, 4, 9};
			for(int i = 0; i < 3; i++) {
				TestServer.difficulty(world, difficulties[i]);
				EntityArrow arrow = new EntityArrow(world, skeleton);
				world.func_72838_d(arrow);
				double speed = Math.sqrt(arrow.field_70159_w * arrow.field_70159_w + arrow.field_70181_x * arrow.field_70181_x + arrow.field_70179_y * arrow.field_70179_y);
				assertEquals(speeds[i], speed, 1e-6);
				assertEquals(0, arrow.field_70179_y, 0);
				assertTrue(speed == 0 || arrow.field_70159_w > 0);
				arrow.func_70106_y();
			}
		});
	}

	@Test
	public void droppedMarkersAreRemovedAtOnce() throws Throwable {
		// Adding a marker item entity to the world marks it dead at once, while the sword item
		// stays alive until it is removed here.
		TestServer.run(2, world -> {
			EntityItem marker = new EntityItem(world, 0, 70, 0, new ItemStack(DifficultyEventHandler.USELESS));
			EntityItem sword = new EntityItem(world, 0, 70, 0, new ItemStack(Items.field_151040_l));
			world.func_72838_d(marker);
			world.func_72838_d(sword);
			assertTrue(marker.field_70128_L);
			assertFalse(sword.field_70128_L);
			sword.func_70106_y();
		});
	}

	@Test
	public void enchantmentLevelsAndHelpersFollowTheRules() {
		for(int n = 0; n < 1000; n++) {
			int level = DifficultyEventHandler.getLevel(5, 7);
			assertTrue(level >= 1 && level <= 7);
			assertEquals(1, DifficultyEventHandler.getLevel(1, 1));
		}
		DifficultyEventHandler.DIFFICULTY = 6;
		ItemStack sword = DifficultyEventHandler.enchantWeapon(new ItemStack(Items.field_151040_l));
		assertEquals(0, sword.func_77952_i());
		assertTrue(sword.enchantments.isEmpty());
		DifficultyEventHandler.DIFFICULTY = 7;
		sword = DifficultyEventHandler.enchantWeapon(new ItemStack(Items.field_151040_l));
		assertTrue(sword.func_77952_i() >= 200 && sword.func_77952_i() <= 237);
	}
}
