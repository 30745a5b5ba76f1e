/*
 * Checks the world handlers by posting world-tick and player events to the Forge bus and reading
 * the world back. tick fires only the start and end events, so only handlers change the world
 * between checks. Several TestServer.run calls share one server, so each run ends with killAll.
 */
package com.example.examplemod;

import static com.example.examplemod.TestServer.isBlock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WorldJobsTest {
	private static void tick(World world) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
	}

	/**
	 * Places the entity, adds it to its own world, and returns it for chaining.
	 */
	private static <T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.func_70012_b(x, y, z, 0, 0);
		entity.field_70170_p.func_72838_d(entity);
		return entity;
	}

	private static EntityPlayer player(World world, GameType type, double x, double y, double z) {
		EntityPlayer player = spawn(new EntityPlayer(world), x, y, z);
		player.func_71033_a(type);
		return player;
	}

	/**
	 * Marks every listed entity dead, so the mobs and players of one run are not left alive for
	 * the next.
	 */
	private static void killAll(World world) {
		for(Entity entity : world.field_72996_f) {
			entity.func_70106_y();
		}
	}

	@Test
	public void nightAndRainHoldTheWorldAboveFiendish() throws Throwable {
		TestServer.run(7, world -> {
			world.func_72877_b(42500);
			tick(world);
			assertFalse(world.func_82736_K().func_82766_b("doDaylightCycle"));
			assertTrue(world.func_72912_H().func_76059_o());
			assertEquals(1000000, world.func_72912_H().func_76083_p());
			assertEquals(0, world.func_72912_H().func_176133_A());
			TestServer.difficulty(world, 10);
			world.func_72877_b(5000);
			tick(world);
			assertEquals(18000, world.func_72820_D());
			TestServer.difficulty(world, 8);
			world.func_72877_b(25000);
			tick(world);
			assertEquals(25001, world.func_72820_D());
			TestServer.difficulty(world, 6);
			world.func_82736_K().func_82764_b("doDaylightCycle", "false");
			world.func_72912_H().func_76069_a(false);
			world.func_72912_H().func_76090_f(5);
			tick(world);
			assertTrue(world.func_82736_K().func_82766_b("doDaylightCycle"));
			assertFalse(world.func_72912_H().func_76059_o());
			assertEquals(5, world.func_72912_H().func_76083_p());
		});
	}

	@Test
	public void mobsHuntSurvivalPlayersAndUseTheWorldAgainstThem() throws Throwable {
		// The pig zombie's revenge target is the nearest survival player, 4 blocks away, even
		// though a creative and a spectator player stand 1 block away.
		TestServer.run(7, world -> {
			EntityPigZombie pigZombie = spawn(new EntityPigZombie(world), 0, 70, 0);
			player(world, GameType.CREATIVE, 1, 70, 0);
			player(world, GameType.SPECTATOR, 0, 70, 1);
			EntityPlayer near = player(world, GameType.SURVIVAL, 4, 70, 0);
			player(world, GameType.SURVIVAL, 9, 70, 0);
			tick(world);
			assertSame(near, pigZombie.getRevengeTarget());
			killAll(world);
		});
		TestServer.run(8, world -> {
			// At id 8, a skeleton ignores a survival player 20 blocks off but targets one 10
			// blocks off. At id 10, it targets the player even at 100 blocks.
			EntitySkeleton skeleton = spawn(new EntitySkeleton(world), 0, 70, 0);
			EntityPlayer player = player(world, GameType.SURVIVAL, 20, 70, 0);
			tick(world);
			assertNull(skeleton.func_70638_az());
			player.func_70012_b(10, 70, 0, 0, 0);
			tick(world);
			assertSame(player, skeleton.func_70638_az());
			skeleton.func_70624_b(null);
			player.func_70012_b(100, 70, 0, 0, 0);
			TestServer.difficulty(world, 10);
			tick(world);
			assertSame(player, skeleton.func_70638_az());
			killAll(world);
		});
		TestServer.run(6, world -> {
			// At id 6, a zombie whose target is 5 blocks along +x clears heights 31 and 32 of
			// column (-10, 0), one step toward the target, but keeps (-10, 30, 0). A zombie
			// holding field_151129_at with a target 2 blocks away puts field_150353_l at the
			// target's block and ends empty-handed.
			EntityZombie digger = spawn(new EntityZombie(world), -10.5, 30, 0);
			digger.func_70624_b(new EntityPlayer(world));
			digger.func_70638_az().func_70012_b(-5.5, 30, 0, 0, 0);
			EntityZombie burner = spawn(new EntityZombie(world), 100, 30, 0);
			burner.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151129_at));
			burner.func_70624_b(new EntityPlayer(world));
			burner.func_70638_az().func_70012_b(102, 30, 0, 0, 0);
			tick(world);
			assertTrue(isBlock(world, Blocks.field_150350_a, -10, 31, 0) && isBlock(world, Blocks.field_150350_a, -10, 32, 0));
			assertTrue(isBlock(world, Blocks.field_150348_b, -10, 30, 0));
			assertTrue(isBlock(world, Blocks.field_150353_l, 102, 30, 0));
			assertTrue(burner.func_184614_ca().func_190926_b());
			killAll(world);
		});
		TestServer.run(7, world -> {
			// At id 7, a creeper whose target is 3 blocks away is dead after one tick, and a
			// primed TNT with func_184536_l 5 is in the world.
			EntityCreeper creeper = spawn(new EntityCreeper(world), 0, 70, 0);
			creeper.func_70624_b(new EntityPlayer(world));
			creeper.func_70638_az().func_70012_b(3, 70, 0, 0, 0);
			tick(world);
			assertTrue(creeper.field_70128_L);
			boolean primed = false;
			for(Entity entity : world.field_72996_f) {
				primed |= entity instanceof EntityTNTPrimed && ((EntityTNTPrimed)entity).func_184536_l() == 5;
			}
			assertTrue(primed);
			killAll(world);
		});
		TestServer.run(10, world -> {
			// At id 10, a spider whose target is at x -4.5 must place field_150321_G at (-5, 70,
			// 0) within 200 ticks.
			EntitySpider spider = spawn(new EntitySpider(world), 0, 70, 0);
			spider.func_70624_b(new EntityPlayer(world));
			spider.func_70638_az().func_70012_b(-4.5, 70, 0, 0, 0);
			for(int n = 0; n < 200 && !isBlock(world, Blocks.field_150321_G, -5, 70, 0); n++) {
				tick(world);
			}
			assertTrue(isBlock(world, Blocks.field_150321_G, -5, 70, 0));
			killAll(world);
		});
	}

	@Test
	public void torchesAreBlockedAndLavaBringsBlazes() throws Throwable {
		// post returns true when the event is cancelled, so placing the torch block is refused at
		// id 6 and allowed at id 5. At id 10, using field_151129_at on (-2, 70, 0), 1.5 blocks
		// from the player, brings no blaze in 100 tries. Using it on (5, 70, 0) must bring one
		// within 100 tries, next in the list and at y 71.
		TestServer.run(6, world -> {
			EntityPlayer player = new EntityPlayer(world);
			player.func_70012_b(-0.5, 70, 0, 0, 0);
			player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(new ItemBlock(Blocks.field_150478_aa)));
			assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, new BlockPos(1, 69, 0))));
			TestServer.difficulty(world, 5);
			assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, new BlockPos(1, 69, 0))));
			TestServer.difficulty(world, 10);
			player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151129_at));
			int from = world.field_72996_f.size();
			for(int n = 0; n < 100; n++) {
				MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, new BlockPos(-2, 70, 0)));
			}
			assertEquals(from, world.field_72996_f.size());
			for(int n = 0; n < 100 && world.field_72996_f.size() == from; n++) {
				MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, new BlockPos(5, 70, 0)));
			}
			Entity blaze = world.field_72996_f.get(from);
			assertTrue(blaze instanceof EntityBlaze);
			assertEquals(71, blaze.field_70163_u, 0);
			killAll(world);
		});
	}

	@Test
	public void bedsAreRefusedAtTheTopAndWakingRestartsTheDay() throws Throwable {
		// Sleeping is refused at id 9 and allowed at 8. At id 7, waking resets time 20000 to 0 and
		// turns the daylight cycle back on. At id 6, waking leaves 20000 unchanged.
		TestServer.run(9, world -> {
			EntityPlayer player = new EntityPlayer(world);
			assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(player, new BlockPos(0, 70, 0))));
			TestServer.difficulty(world, 8);
			assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(player, new BlockPos(0, 70, 0))));
			TestServer.difficulty(world, 7);
			world.func_72877_b(20000);
			world.func_82736_K().func_82764_b("doDaylightCycle", "false");
			MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player, false, true, true));
			assertEquals(0, world.func_72820_D());
			assertTrue(world.func_82736_K().func_82766_b("doDaylightCycle"));
			TestServer.difficulty(world, 6);
			world.func_72877_b(20000);
			MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player, false, true, true));
			assertEquals(20000, world.func_72820_D());
		});
	}
}
