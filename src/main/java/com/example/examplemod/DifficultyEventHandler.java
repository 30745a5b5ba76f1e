/*
 * Makes play harder in steps tied to the world's difficulty value, through Forge handlers for
 * interaction, sleeping and waking, deaths, damage, attacks, entity joins, spawns, the per-world
 * tick and item registration. Each handler reads the difficulty from the world of the entity or
 * tick in hand and switches behaviour at fixed thresholds between 4 and 10, several of them acting
 * only on the server thread group. The spawn handler tags each EntityMob with the marker item so
 * later spawn events skip it, scales its speed and follow range, and gives zombies and skeletons
 * weapons and armor. It writes the static DIFFICULTY just before calling the enchant helpers,
 * which read that field and draw enchantment levels from getLevel. The tick handler steers mobs
 * toward players, digs and places blocks, resets despawn timers and holds the day cycle back at
 * night.
 */
package com.example.examplemod;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.chunk.storage.AnvilChunkLoader;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.thread.SidedThreadGroups;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The annotation subscribes the class itself, which in Forge picks up static handler methods such
 * as onItemRegister; the instance handlers below are reached through an instance registered on the
 * bus.
 */
@Mod.EventBusSubscriber
public class DifficultyEventHandler {
	
	/**
	 * Marker item shared by several handlers: onItemRegister registers it, onLivingSpawnEvent puts
	 * it in a mob's off hand to flag the mob as handled, and onEntityJoinWorldEvent discards
	 * dropped item entities whose text names it.
	 */
	public static Item USELESS = new ItemUseless();
	/**
	 * Difficulty of the mob being equipped, written by onLivingSpawnEvent before it calls the
	 * enchant helpers, which take no difficulty argument and read it here. It is static and shared
	 * by all worlds, so it holds the value from the last spawn handled; while it is 6 or lower the
	 * helpers return stacks unchanged.
	 */
	public static int DIFFICULTY = 0;

	@SubscribeEvent
	public void onPlayerInteractEvent(PlayerInteractEvent event) {
		// Above difficulty 5, interaction with a held item whose block form is
		// Blocks.field_150478_aa is cancelled. The isCancelable test guards the call, since Forge
		// throws when setCanceled(true) is used on an event type that cannot be cancelled.
		if(Block.func_149634_a(event.getItemStack().func_77973_b())==Blocks.field_150478_aa && event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()>5 && event.isCancelable()) {
			event.setCanceled(true);
		}
		// The second branch needs Items.field_151129_at in hand, difficulty above 5, the server
		// thread group so the blaze is made on the server, and a clicked position whose
		// func_185332_f result against the player's floored coordinates exceeds 1.
		if(event.getItemStack().func_77973_b()==Items.field_151129_at && event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()>5 && Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER && event.getPos().func_185332_f((int)Math.floor(event.getEntityPlayer().field_70165_t), (int)Math.floor(event.getEntityPlayer().field_70163_u), (int)Math.floor(event.getEntityPlayer().field_70161_v))>1) {
			// The chance grows linearly from difficulty 5: at 6 it is 1/15, about 0.067; at 8 it
			// is 3/15 = 0.2; at 10 it is 5/15, about 0.33.
			double blazeProbability = (event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()-5.0)/15;
			if(Math.random()<blazeProbability) {
				EntityBlaze blaze = new EntityBlaze(event.getWorld());
				// The blaze is placed one block above the clicked position's coordinates, with a
				// random angle in [0, 360) and 0 as the last argument.
				blaze.func_70012_b(event.getPos().func_177958_n(), event.getPos().func_177956_o()+1, event.getPos().func_177952_p(), (float)(Math.random()*360), 0);
				// Constructing the blaze does not put it in the world; AnvilChunkLoader's static
				// helper hands it to the world.
				AnvilChunkLoader.func_186052_a(blaze, event.getWorld());
			}
		}
	}
	
	@SubscribeEvent
	public void onPlayerWakeUpEvent(PlayerWakeUpEvent event) {
		// Above difficulty 6, waking turns the doDaylightCycle rule back on and passes 0 to
		// func_72877_b, the setter the tick handler uses to move time. From difficulty 7 the tick
		// handler rewrites that rule on every tick according to the time of day.
		if(event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()>6) {
			GameRules gamerules = event.getEntity().field_70170_p.func_82736_K();
			gamerules.func_82764_b("doDaylightCycle","true");
			event.getEntity().field_70170_p.func_72877_b(0);
		}
	}
	
	@SubscribeEvent
	public void onPlayerSleepInBedEvent(PlayerSleepInBedEvent event) {
		// Sleeping is cancelled above difficulty 8.
		if(event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()>8) {
			event.setCanceled(true);
		}
	}
	
	/**
	 * Drops random pieces of a dying zombie's or skeleton's equipment, with a chance set by the
	 * killer's level of one enchantment.
	 */
	@SubscribeEvent
	public void onLivingDeathEvent(LivingDeathEvent event) {
		// loot stays 0 unless the killer from func_76346_g is a player; then it is that player's
		// level of Enchantments.field_185304_p on the stack from func_184614_ca, the held-item
		// call the tick handler also uses on zombies.
		int loot = 0;
		 if(event.getSource().func_76346_g() instanceof EntityPlayer) {
			 EntityPlayer player = (EntityPlayer)event.getSource().func_76346_g();
			 loot = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, player.func_184614_ca());
		 }
		 // Each later test overrides the earlier one, giving per-item chances of 0.02 at level 0,
		 // 0.05 at 1, 0.1 at 2, 0.2 at 3 and 0.5 at 4 or more; at 0.2, four worn pieces give 0.8
		 // dropped pieces on average.
		 double probability = 0.02;
		 if(loot>0) probability = 0.05;
		 if(loot>1) probability = 0.1;
		 if(loot>2) probability = 0.2;
		 if(loot>3) probability = 0.5;
		 
		 System.out.println("LOOT = " + loot);
		 // Runs on the server thread group. Each item is tested on its own, so one death can drop
		 // none, some or all of the equipment.
		 if(event.getEntity() instanceof EntityZombie && Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
			 EntityZombie zombie = (EntityZombie)event.getEntity();
			 Iterable<ItemStack> equipment = zombie.func_184209_aF();
			 int index = 0;
			 for(ItemStack stack : equipment) {
				 if(Math.random()<probability) {
					 // Drops the whole stack at height offset 0 and clears its slot, so the mob's
					 // own equipment drop can't drop it again. The slots come in the order of
					 // EntityEquipmentSlot.
					 zombie.func_70099_a(stack, 0);
					 zombie.func_184201_a(EntityEquipmentSlot.values()[index], ItemStack.field_190927_a);
				 }
				 index++;
			 }
		 }
		 // Skeletons repeat the zombie steps with the same probability, and index again maps the
		 // iteration position to a slot.
		 if(event.getEntity() instanceof EntitySkeleton && Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
			 EntitySkeleton skeleton = (EntitySkeleton)event.getEntity();
			 Iterable<ItemStack> equipment = skeleton.func_184209_aF();
			 int index = 0;
			 for(ItemStack stack : equipment) {
				 if(Math.random()<probability) {
					 skeleton.func_70099_a(stack, 0);
					 skeleton.func_184201_a(EntityEquipmentSlot.values()[index], ItemStack.field_190927_a);
				 }
				 index++;
			 }
		 }
	}
	
	/**
	 * Raises the damage players take and, at the top difficulties, lets a player's hit on a zombie
	 * bring another zombie.
	 */
	@SubscribeEvent
	public void onLivingDamageEvent(LivingDamageEvent event) {
		
		// The player branch starts at difficulty 4 and covers damage from an EntityDamageSource or
		// with the type name explosion.player.
		if(((event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()>3 && event.getEntity() instanceof EntityPlayer))) {

			double amount = event.getAmount();
			DamageSource source = event.getSource();
			System.out.println(source.field_76373_n);
			if(source instanceof EntityDamageSource || source.field_76373_n.equals("explosion.player")) {
				// The multiplier is 1.5 by default, which covers 4, and higher ones replace it: 2
				// at 5, 3.5 at 6, 5 at 7, 8 at 8, 12 at 9, 16 at 10. newAmount is taken straight
				// off health through func_70606_j while the event keeps its own amount, so at
				// difficulty 7 a 4-point hit removes 20 here beside the 4 the event still carries.
				double newAmount = amount*1.5;
				if(event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()==5) newAmount = amount*2;
				if(event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()==6) newAmount = amount*3.5;
				if(event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()==7) newAmount = amount*5;
				if(event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()==8) newAmount = amount*8;
				if(event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()==9) newAmount = amount*12;
				if(event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()==10) newAmount = amount*16;
				((EntityLivingBase)event.getEntity()).func_70606_j((float)(((EntityLivingBase)event.getEntity()).func_110143_aJ()-newAmount));
			}
		}
		// From difficulty 9, a zombie hurt by a player on the server brings a second zombie one
		// block above its position, with chance 1/8 at 9 and 1/4 at 10; the new zombie can trigger
		// the same roll when it is hit.
		if(event.getEntity() instanceof EntityZombie && (event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()>8)) {
			if(Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER && (((event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()==9 && Math.random()<0.125) || (event.getEntity().func_130014_f_().func_175659_aa().func_151525_a()==10 && Math.random()<0.25)) && event.getSource().func_76346_g() instanceof EntityPlayer)) {
				
				EntityZombie zombie = new EntityZombie(event.getEntity().field_70170_p);
				zombie.func_70012_b(event.getEntity().field_70165_t, event.getEntity().field_70163_u+1, event.getEntity().field_70161_v, (float)(Math.random()*360), 0);
				AnvilChunkLoader.func_186052_a(zombie, event.getEntity().field_70170_p);
			}
		}
		
	}
	
	/**
	 * Walks every entity of the ticking world; the per-entity steps below are independent tests,
	 * so one mob can pass through several of them in the same tick.
	 */
	@SubscribeEvent
	public void onWorldTickEvent(TickEvent.WorldTickEvent event) {
		// The event comes at the start and at the end of each tick; the work is done once a tick.
		if(event.phase != TickEvent.Phase.START) return;
		// entities2 is a snapshot of the world's list: spawning TNT or removing a creeper inside
		// the loop changes the live list, which would break an iterator running over it.
		List<Entity> entities = event.world.field_72996_f;
		List<Entity> entities2 = new ArrayList<Entity>();
		entities2.addAll(entities);
		// players holds only players for which both func_184812_l_ and func_175149_v are false;
		// the provoke and targeting steps choose from this list.
		List<EntityPlayer> players = new ArrayList<EntityPlayer>();
		for(Entity entity : entities2) {
			if((entity instanceof EntityPlayer)) {
				EntityPlayer player = (EntityPlayer)entity;
				if(!player.func_184812_l_() && !player.func_175149_v()) {
					players.add(player);
				}
			}
		}
		if(entities2!=null)for(Entity entity : entities2) {
			if(entity != null) {

				if((entity instanceof EntityZombie) && (entity.field_70122_E)){
				}
				// zombies dig and build towards their target
				if(entity instanceof EntityZombie && event.world.func_175659_aa().func_151525_a()>=6 && ((EntityZombie)entity).func_70638_az() != null) {

					// x, y and z become a unit vector from the zombie to its target: a target 3
					// blocks east and 4 up gives d = 5 and (0.6, 0.8, 0). hd is the horizontal
					// distance, which limits building to targets within 8 blocks.
					double x = ((EntityZombie)entity).func_70638_az().field_70165_t-entity.field_70165_t;
					double y = ((EntityZombie)entity).func_70638_az().field_70163_u-entity.field_70163_u;
					double z = ((EntityZombie)entity).func_70638_az().field_70161_v-entity.field_70161_v;
					double d = Math.sqrt(x*x+y*y+z*z);
					double hd = Math.sqrt(x*x+z*z);
					x = x/d;
					y = y/d;
					z = z/d;
					// One step along that vector from the zombie's floored position, raised by one
					// block; BlockPos floors each value, so from (10.4, 64, 5.2) with the vector
					// above the inputs are 10.6, 65.8 and 5 and the position is (10, 65, 5). That
					// position and the one above it both go to func_175698_g.
					BlockPos pos = new BlockPos(Math.floor(entity.field_70165_t)+x, Math.floor(entity.field_70163_u)+y+1, Math.floor(entity.field_70161_v)+z);
					entity.field_70170_p.func_175698_g(pos);
					entity.field_70170_p.func_175698_g(pos.func_177984_a());
					// Building needs difficulty 8 or more, a target within 8 blocks horizontally
					// and not below the zombie, and the state under pos equal to the default state
					// of Blocks.field_150350_a; one of two block states, chosen 50/50, is then set
					// under pos.
					if(event.world.func_175659_aa().func_151525_a()>=8 && hd<8 && ((EntityZombie)entity).func_70638_az().field_70163_u >=entity.field_70163_u && entity.field_70170_p.func_180495_p(pos.func_177977_b())==Blocks.field_150350_a.func_176223_P()) {

						if(Math.random()>0.5) {
							entity.field_70170_p.func_175656_a(pos.func_177977_b(), Blocks.field_150347_e.func_176223_P());
						} else {
							entity.field_70170_p.func_175656_a(pos.func_177977_b(), Blocks.field_150344_f.func_176223_P());
						}
						
						if(y>3 && entity.field_70122_E) {
						entity.field_70181_x = 0.5;
						}
					}

					// Held-item steps within 3 blocks of the target: Items.field_151129_at sets
					// Blocks.field_150353_l at the target's position and swaps the hand for one
					// Items.field_190931_a, so it acts once per item; Items.field_151033_d sets
					// Blocks.field_150480_ab there when that position holds the compared default
					// state, and the item is kept. onLivingSpawnEvent hands out these two items at
					// difficulties 9 and 10.
					EntityZombie zombie = (EntityZombie)entity;
					if(zombie.func_184614_ca().func_77973_b()==Items.field_151129_at && d<3) {

						zombie.field_70170_p.func_175656_a(zombie.func_70638_az().func_180425_c(), Blocks.field_150353_l.func_176223_P());
						zombie.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_190931_a,1));
					}
					
					if(zombie.func_184614_ca().func_77973_b()==Items.field_151033_d && d<3 && zombie.field_70170_p.func_180495_p(zombie.func_70638_az().func_180425_c())==Blocks.field_150350_a.func_176223_P()) {
						zombie.field_70170_p.func_175656_a(zombie.func_70638_az().func_180425_c(), Blocks.field_150480_ab.func_176223_P());
					}
				}
					// Pig zombies at difficulty 7 or more are passed the nearest listed player
					// through func_70604_c on every tick. distance starts at 10235, so if no
					// player is closer than that, index stays 0 and the first player in the list
					// is used.
					if(entity instanceof EntityPigZombie) {
						EntityPigZombie zombie = (EntityPigZombie)entity;
						if(players.size()>0 && event.world.func_175659_aa().func_151525_a()>=7) {
							int index = 0;
							double distance = 10235;
							for(int i = 0;i<players.size();i++) {
								if(players.get(i).func_70032_d(zombie)<distance) {
									distance = players.get(i).func_70032_d(zombie);
									index = i;
								}
							}
							zombie.func_70604_c(players.get(index));
						}
					}
					//players
					if(players.size()>0 && event.world.func_175659_aa().func_151525_a()>=8 && entity instanceof EntityMob ) {
					
						EntityMob mob = (EntityMob)entity;
						if(mob.func_70638_az()==null) {
							int index = 0;
							double distance = 10235;
							for(int i = 0;i<players.size();i++) {
								if(players.get(i).func_70032_d(mob)<distance) {
									distance = players.get(i).func_70032_d(mob);
									index = i;
								}	
							}
							double maxdistance = 16;
							if(event.world.func_175659_aa().func_151525_a()==9) maxdistance = 32;
							if(event.world.func_175659_aa().func_151525_a()==10) maxdistance = 128;
						if(distance<maxdistance) {
							mob.func_70624_b(players.get(index));
						}
						}
					}
					// Spiders with a target, at any difficulty: the reach is (difficulty - 4) * 3
					// and the chance per tick is (difficulty - 4) / 30. At 4 or below the reach is
					// 0 or less, so nothing happens; at 7 it is 9 blocks with 0.1, at 10 it is 18
					// blocks with 0.2. Blocks.field_150321_G is set at the target's position.
					if((entity instanceof EntitySpider) && (((EntitySpider)entity).func_70638_az() != null)) {		
						Entity target = ((EntitySpider)entity).func_70638_az();
						double maxDistance = (event.world.func_175659_aa().func_151525_a()-4)*3;
						if(target.func_174791_d().func_72438_d(entity.func_174791_d())<maxDistance) {
							double probability = (event.world.func_175659_aa().func_151525_a()-4)/30.0;
							if(Math.random()<probability) {
								event.world.func_175656_a(new BlockPos(target.field_70165_t,target.field_70163_u,target.field_70161_v), Blocks.field_150321_G.func_176223_P());
							}
						}
					}
					// Creepers from difficulty 7 within 6 blocks of their target act on the
					// server: a TNT entity is spawned a tenth of the way toward the target (5
					// blocks east puts it 0.5 east), 5 is passed to func_184534_a, the world's
					// func_72876_a runs at the creeper with power 4 at difficulty 7 and 8 above,
					// and func_70106_y, the call that also discards the marker item entity, is
					// made on the creeper.
					if((entity instanceof EntityCreeper) && (event.world.func_175659_aa().func_151525_a()>=7) && (((EntityCreeper)entity).func_70638_az() != null)) {		
						Entity target = ((EntityCreeper)entity).func_70638_az();
						double maxDistance = 6;
						if(target.func_174791_d().func_72438_d(entity.func_174791_d())<maxDistance) {
							double x = target.field_70165_t-entity.field_70165_t;
							double y = target.field_70163_u-entity.field_70163_u;
							double z = target.field_70161_v-entity.field_70161_v;
							if(Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
							EntityTNTPrimed tnt = new EntityTNTPrimed(entity.field_70170_p,entity.field_70165_t+x/10,entity.field_70163_u+y/10,entity.field_70161_v+z/10,(EntityLivingBase)entity);
							tnt.func_184534_a(5);
							AnvilChunkLoader.func_186052_a(tnt, event.world);
							if(event.world.func_175659_aa().func_151525_a()==7) {
								entity.field_70170_p.func_72876_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 4, true);
							} else {
								entity.field_70170_p.func_72876_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 8, true);
							}
							entity.func_70106_y();
							}
						}
					}
				
				// From difficulty 5, a mob near the player returned by func_72890_a(entity, -1)
				// has idleTime set to 0 by reflection on each tick. Near means distance under the
				// radius, 96 or 128 above 8, and a height gap under half of it, e.g. 48 blocks at
				// radius 96; a mob outside that is skipped by continue.
				if(entity instanceof EntityMob) {
					// reset the idle timer of mobs
					if(event.world.func_175659_aa().func_151525_a()>4) {
						EntityPlayer player = entity.field_70170_p.func_72890_a(entity, -1);
						if(player!=null) {
							double radius = 96;
							if(event.world.func_175659_aa().func_151525_a()>8) radius = 128;
							// Only mobs near a player are kept from despawning.
							if(!(player.func_174791_d().func_72438_d(entity.func_174791_d())<radius && Math.abs(player.field_70163_u - entity.field_70163_u)<radius/2)) {
								continue;
							}
							// deobfuscated name first, then the obfuscated one
							Class livingClass = EntityLivingBase.class;
							try {
								// getDeclaredField searches EntityLivingBase itself; when the
								// first name is not found, the exception reaches the outer catch,
								// which retries with field_70708_bq. setAccessible lifts the
								// access check so the set can succeed.
								Field field = livingClass.getDeclaredField("idleTime");
								field.setAccessible(true);
								try {
									field.set(entity, 0);
								} catch(Exception e) {
									e.printStackTrace();
								}            	
							} catch(Exception e) {
								try {
									Field field = livingClass.getDeclaredField("field_70708_bq");
									field.setAccessible(true);	
									try {
										field.set(entity, 0);
									} catch(Exception ex) {
										ex.printStackTrace();
									}
								}catch(Exception ex) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		}
		// From difficulty 7, night (day ticks 18000-23000) stops the daylight cycle. At difficulty 7
		// time moves forward by one tick 20% of the time, above 7 daytime is sped up by one extra
		// tick, and difficulty 10 is held at 18000.
		int difficultyid = event.world.func_175659_aa().func_151525_a();
		// The night window is the time modulo 24000 strictly between 18000 and 23000; outside it
		// the rule is set back to true on every tick.
		if(difficultyid >=7 ) {
			if(event.world.func_72820_D()%24000>18000 && event.world.func_72820_D()%24000<23000) {
				GameRules gamerules = event.world.func_82736_K();
				gamerules.func_82764_b("doDaylightCycle","false");

			} else {
				GameRules gamerules = event.world.func_82736_K();
				gamerules.func_82764_b("doDaylightCycle","true");
			}
			
			// Math.random() > 0.8 is the 20% chance of the extra tick at difficulty 7.
			if(difficultyid==7 && (event.world.func_72820_D()%24000>18000 && event.world.func_72820_D()%24000<23000) && Math.random()>0.8) {
				event.world.func_72877_b(event.world.func_72820_D()+1);
			}
			if(difficultyid>7 && event.world.func_72820_D()%24000<18000) {
				event.world.func_72877_b(event.world.func_72820_D()+1);
			}
			if(difficultyid==10) {
				event.world.func_72877_b(18000);
			}
		} else {
			// Below 7 the rule is set to true on every tick, overriding any value set elsewhere
			// while the difficulty is low.
			GameRules gamerules = event.world.func_82736_K();
			gamerules.func_82764_b("doDaylightCycle","true");
		}
		// From 7, the object from func_72912_H gets true, 1000000 and 0 through three setters on
		// every tick, so changes made to those values elsewhere last until the next start phase at
		// most.
		if(difficultyid >= 7) {
			event.world.func_72912_H().func_76069_a(true);
			event.world.func_72912_H().func_76090_f(1000000);
			event.world.func_72912_H().func_176142_i(0);
		}
	}
	
	/**
	 * Gives a chance of a potion effect when an arrow not shot by a player hits a player on the
	 * server; a shield and worn pieces lower it.
	 */
	@SubscribeEvent
	public void onLivingAttackEvent(LivingAttackEvent event) {
		if(event.getSource().func_76364_f() instanceof EntityArrow && !(event.getSource().func_76346_g() instanceof EntityPlayer) && event.getEntity() instanceof EntityPlayer && Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
			// The base chance is 0 below 4 and goes 0.01, 0.02, 0.05, 0.1, 0.2, 0.5 and 1 from
			// difficulty 4 to 10.
			double difficulty = event.getEntity().field_70170_p.func_175659_aa().func_151525_a();
			double probability = 0;
			if(difficulty == 4) probability = 0.01;
			if(difficulty == 5) probability = 0.02;
			if(difficulty == 6) probability = 0.05;
			if(difficulty == 7) probability = 0.1;
			if(difficulty == 8) probability = 0.2;
			if(difficulty == 9) probability = 0.5;
			if(difficulty == 10) probability = 1;
			final EntityLivingBase targetEntityLiving = (EntityLivingBase) event.getEntity();
			if(targetEntityLiving instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer)event.getEntity();
				Iterable<ItemStack> equipment = player.func_184209_aF();
				int index = 0;
				// Positions 0 and 1 halve the chance when the stack's unlocalized name is
				// item.shield; each later position halves it when its name is not tile.air. At 10,
				// a shield plus four worn pieces gives 1 / 2^5 = 0.03125.
				for(ItemStack stack : equipment) {
					if(((index == 1||index == 0) && stack.func_77973_b().func_77658_a().equals("item.shield"))) {
						 probability = probability/2;
					 }
					if((index > 1 && !stack.func_77973_b().func_77658_a().equals("tile.air"))) {
						 probability = probability/2;
					}
					index++;
				 }
			}
			
			if(Math.random()<probability) {
				// MobEffects.field_76436_u is applied for 100 ticks with amplifier 1.
				targetEntityLiving.func_70690_d(new PotionEffect(MobEffects.field_76436_u,100,1));
			}
		}
	}
	
	/**
	 * Discards dropped copies of the marker item and re-aims skeleton arrows at their shooter's
	 * target.
	 */
	@SubscribeEvent
	public void onEntityJoinWorldEvent(EntityJoinWorldEvent event) {
		double difficulty = event.getEntity().field_70170_p.func_175659_aa().func_151525_a();
		// Characters 22 to 32 of the entity's toString text are compared with uselessitem, the
		// path also used in the marker item's model location.
		if(event.getEntity() instanceof EntityItem && event.getEntity().toString().substring(22, 33).equals("uselessitem")) {
			event.getEntity().func_70106_y();
		}
		// From difficulty 4, an arrow from a skeleton that has a target is aimed from the arrow's
		// height toward func_174813_aQ().field_72338_b plus a third of field_70131_O on the
		// target.
		if(event.getEntity() instanceof EntityArrow && difficulty>3) {
			EntityArrow arrow = (EntityArrow)event.getEntity();
			if(arrow.field_70250_c!=null&&arrow.field_70250_c instanceof EntitySkeleton) {
				EntitySkeleton shooter = (EntitySkeleton)arrow.field_70250_c;
				if(shooter.func_70638_az()!=null) {
					System.out.println("pflopp");
					EntityLivingBase target = shooter.func_70638_az();
					double dX = target.field_70165_t - shooter.field_70165_t;
					double dY = target.func_174813_aQ().field_72338_b + target.field_70131_O/3.0f - arrow.field_70163_u; 
					double dZ = target.field_70161_v - shooter.field_70161_v; 
					// distance is horizontal only. The lift added to dY is flightTime * 0.2, which
					// is distance * 0.133, plus arcOffset, a parabola lowest at 20 blocks: at 10
					// it is 0, at 20 it is -0.5, at 30 it is 0 for a lift of 4. Past 35 a second
					// term is added, e.g. at 40: 1.5 + 25/110, about 1.73.
					double distance = Math.sqrt(dX*dX+dZ*dZ);
					double flightTime = (distance*1.6/2.4);
					double arcOffset = (Math.pow((distance-20), 2.0)-100.0)/200.0;
					if(distance>35) {
						arcOffset += ((Math.pow((distance-35), 2.0))/110.0);
					}
					// func_70186_c gets the corrected direction, with 2.4 and 0 as its last two
					// arguments.
					arrow.func_70186_c(dX, dY + flightTime * 0.2f + arcOffset, dZ, 2.4f, 0f);
				}
			}
		}
		// From difficulty 9 the first block has already run, and this one overwrites its heading
		// with 3.2 and a wider curve: arcOffset is lowest at 30 blocks, where it is -1 for a lift
		// of 4 - 1 = 3; at 60 it is 1.25 + 25/220, about 1.36, for a lift of about 9.36.
		if(event.getEntity() instanceof EntityArrow && difficulty>=9) {
			EntityArrow arrow = (EntityArrow)event.getEntity();
			if(arrow.field_70250_c!=null&&arrow.field_70250_c instanceof EntitySkeleton) {
				EntitySkeleton shooter = (EntitySkeleton)arrow.field_70250_c;
				if(shooter.func_70638_az()!=null) {
					System.out.println("pflopp");
					EntityLivingBase target = shooter.func_70638_az();
					double dX = target.field_70165_t - shooter.field_70165_t;
					double dY = target.func_174813_aQ().field_72338_b + target.field_70131_O/3.0f - arrow.field_70163_u; 
					double dZ = target.field_70161_v - shooter.field_70161_v; 
					double distance = Math.sqrt(dX*dX+dZ*dZ);
					double flightTime = (distance*1.6/2.4);
					double arcOffset = (Math.pow((distance-30), 2.0)-400.0)/400.0;
					if(distance>55) {
						arcOffset += ((Math.pow((distance-55), 2.0))/220.0);
					}
					arrow.func_70186_c(dX, dY + flightTime * 0.2f + arcOffset, dZ, 3.2f, 0f);
				}
			}
		}
	}

	
	/**
	 * Takes LivingSpawnEvent itself, so it receives each of its subclass events, and these can
	 * come more than once for one mob; the marker check keeps a second pass from multiplying the
	 * attributes again.
	 */
	@SubscribeEvent
	public void onLivingSpawnEvent(LivingSpawnEvent event) {
		
		double difficulty = event.getEntity().field_70170_p.func_175659_aa().func_151525_a();
  		if(event.getEntity() instanceof EntityMob && !(event.getEntity() instanceof EntityVillager)) {
  			// mobs already handled carry the marker item
  			Iterable<ItemStack> items = event.getEntity().func_184214_aD();
  			// The return leaves the whole handler, so marked mobs also skip the creeper, weapon
  			// and armor steps below.
  			for(ItemStack s : items) {
  				if(s.func_77973_b()==USELESS) {
  					return;
  				}
  			}
  			// Endermen in dimension 1 and pig zombies in dimension -1, at difficulty 8 or more on
  			// the server, may add an EntityStray at their own position: chance 0.03 at 8, 0.05 at
  			// 9, 0.1 at 10.
  			if((event.getEntity() instanceof EntityEnderman) && (event.getEntity().field_71093_bK==1) && difficulty>=8 && Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
				double probability = 0.03;
				if(difficulty == 9) probability = 0.05;
				if(difficulty == 10) probability = 0.1;
				if(Math.random()<probability) {
					EntityStray stray = new EntityStray(event.getWorld());
					stray.func_70012_b(event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v, (float)(Math.random()*360), 0);
					AnvilChunkLoader.func_186052_a(stray, event.getWorld());
				}
			}
			if((event.getEntity() instanceof EntityPigZombie) && (event.getEntity().field_71093_bK==-1) && difficulty>=8 && Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
				double probability = 0.03;
				if(difficulty == 9) probability = 0.05;
				if(difficulty == 10) probability = 0.1;
				if(Math.random()<probability) {
					EntityStray stray = new EntityStray(event.getWorld());
					stray.func_70012_b(event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v, (float)(Math.random()*360), 0);
					AnvilChunkLoader.func_186052_a(stray, event.getWorld());
				}
			}
		
			// Marking replaces whatever stack the mob held in its off hand.
			event.getEntity().func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(USELESS));

			// The speed base value is multiplied once: 1 below 5, then 1.05 at 5 up to 1.3 at 10
			// in steps of 0.05, so a base of 0.25 at 8 becomes 0.3.
			double baseSpeed = ((EntityMob)event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b();
			double factor = 1;
			if(difficulty == 5) factor = 1.05;
			if(difficulty == 6) factor = 1.1;
			if(difficulty == 7) factor = 1.15;
			if(difficulty == 8) factor = 1.20;
			if(difficulty == 9) factor = 1.25;
			if(difficulty == 10) factor = 1.3;
			((EntityMob)event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(baseSpeed*factor);
			double baseFollowRange = ((EntityMob)event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111265_b).func_111125_b();
			
			// Follow range factors run from 1.2 at 4 to 2.5 at 10, and skeletons use a steeper
			// table from 1.6 to 6; a base of 16 at 10 becomes 40, or 96 for a skeleton.
			double followRangeFactor = 1;
			if(difficulty == 4) followRangeFactor = 1.2;
			if(difficulty == 5) followRangeFactor = 1.4;
			if(difficulty == 6) followRangeFactor = 1.6;
			if(difficulty == 7) followRangeFactor = 1.8;
			if(difficulty == 8) followRangeFactor = 2;
			if(difficulty == 9) followRangeFactor = 2.2;
			if(difficulty == 10) followRangeFactor = 2.5;
			if(event.getEntity() instanceof EntitySkeleton) {
				if(difficulty == 4) followRangeFactor = 1.6;
				if(difficulty == 5) followRangeFactor = 2.2;
				if(difficulty == 6) followRangeFactor = 2.8;
				if(difficulty == 7) followRangeFactor = 3.4;
				if(difficulty == 8) followRangeFactor = 4.0;
				if(difficulty == 9) followRangeFactor = 5.0;
				if(difficulty == 10) followRangeFactor = 6.0;
			}
			

			((EntityMob)event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(baseFollowRange*followRangeFactor);
		}
		
		// Creepers above 5 get base 40 for SharedMonsterAttributes.field_111267_a, and a new
		// EntityLightningBolt at their position is passed to func_70077_a; the bolt is built and
		// passed, not spawned here.
		if(event.getEntity() instanceof EntityCreeper && difficulty >5) {
			EntityCreeper creeper = (EntityCreeper)event.getEntity();
			creeper.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			
			EntityLightningBolt bolt = new EntityLightningBolt(event.getWorld(), creeper.field_70165_t, creeper.field_70163_u, creeper.field_70161_v, false);
			creeper.func_70077_a(bolt);
			
		}
		// The enchant helpers below read the difficulty of the mob being spawned.
		DIFFICULTY = (int)difficulty;
		// Each skeleton gets a new bow from enchantBow in its main hand, replacing what it held;
		// at 6 or below the bow comes back unenchanted.
		if(event.getEntity() instanceof EntitySkeleton) {
			event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantBow(new ItemStack(Items.field_151031_f)));
		}
		if(event.getEntity() instanceof EntityZombie) {
			// From 5, func_110148_a is asked for a new RangedAttribute named
			// zombie.spawnReinforcements with range 0 to 1, and its base is set to 1, the top of
			// that range.
			if(difficulty>4) {
				((EntityZombie)event.getEntity()).func_110148_a(new RangedAttribute(null, "zombie.spawnReinforcements", 0, 0, 1.0D).func_111117_a("Spawn Reinforcements Chance")).func_111128_a(1);
			}
			// A first roll decides whether a zombie gets anything: 0.1 at 4, 0.15 at 5, 0.2 at 6,
			// 0.25 at 7, 0.3 at 8. Then i in 0 to 2 picks the weapon arm 1 time in 3 and the
			// enchantTool arm 2 times in 3; at 8, i is 0 or 1, so each arm gets 1 in 2.
			if(difficulty==4&&Math.random()<0.1) {
				int i = (int)(Math.random()*3);
				if(i==0) {
					event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151040_l)));
				} else {
					event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantTool(new ItemStack(Items.field_151037_a)));
				}
			}
			
			if(difficulty==5&&Math.random()<0.15) {
				int i = (int)(Math.random()*3);
				if(i==0) {
					if(Math.random()<0.3) {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151048_u)));
					} else {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151040_l)));
					}
				} else {
					event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantTool(new ItemStack(Items.field_151037_a)));
				}
			}
			
			if(difficulty==6&&Math.random()<0.2) {
				int i = (int)(Math.random()*3);
				if(i==0) {
					if(Math.random()<0.4) {
						if(Math.random()<0.4) {
							event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151056_x)));
						} else {
							event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151048_u)));
						}
					} else {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151040_l)));
					}
				} else {
					event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantTool(new ItemStack(Items.field_151037_a)));
				}
			}
			
			// At 7, a weapon given is Items.field_151056_x with chance 0.25, Items.field_151048_u
			// with 0.25 and Items.field_151040_l with 0.5, from the two nested 0.5 rolls.
			if(difficulty==7&&Math.random()<0.25) {
				int i = (int)(Math.random()*3);
				if(i==0) {
					if(Math.random()<0.5) {
						if(Math.random()<0.5) {
							event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151056_x)));
						} else {
							event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151048_u)));
						}
					} else {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151040_l)));
					}
				} else {
					event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantTool(new ItemStack(Items.field_151037_a)));
				}
			}
			
			if(difficulty==8&&Math.random()<0.3) {
				int i = (int)(Math.random()*2);
				if(i==0) {
					if(Math.random()<0.5) {
						if(Math.random()<0.5) {
							event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151056_x)));
						} else {
							event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151048_u)));
						}
					} else {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151040_l)));
					}
				} else {
					event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151036_c)));
				}
			}
			
			// At 9 and 10 the gear roll succeeds with 0.45 and 0.6, and both its arms call
			// enchantWeapon.
			if(difficulty==9) {
				if(Math.random()<0.45) {
					int i = (int)(Math.random()*2);
					if(i==0) {
						if(Math.random()<0.6) {
							if(Math.random()<0.6) {
								event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151056_x)));
							} else {
								event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151048_u)));
							}
						} else {
							event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151048_u)));
						}
					} else {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151036_c)));
					}
					
				}
				// A separate roll, 0.05 at 9 and 0.15 at 10, then overwrites the main hand with
				// one of the two plain items the tick handler's held-item step checks.
				if(Math.random()<0.05) {
					if(Math.random()>0.5) {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151129_at));
					} else {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151033_d));
					}
				}
			}
			
			if(difficulty==10) {
				if(Math.random()<0.6) {
					int i = (int)(Math.random()*2);
					if(i==0) {
						if(Math.random()<0.7) {
							if(Math.random()<0.7) {
								event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151056_x)));
							} else {
								event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151048_u)));
							}
						} else {
							event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151048_u)));
						}
					} else {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, enchantWeapon(new ItemStack(Items.field_151056_x)));
					}
					
				}
				if(Math.random()<0.15) {
					if(Math.random()>0.5) {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151129_at));
					} else {
						event.getEntity().func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151033_d));
					}
				}
			}
		}

		
		if((event.getEntity() instanceof EntityZombie || ((event.getEntity() instanceof EntitySkeleton)))) {
			
			if (difficulty>3) {
				DIFFICULTY = (int)difficulty;
				// One draw r serves both tests: fullArmorProbability is the smaller, so r below it
				// picks the full set and r between the two picks per-slot armor. At 4 they are
				// 1/12 and 1/7, about 0.083 and 0.143; at 10 they are 7/12 and 1, so every zombie
				// and skeleton goes into one of the two branches.
				double fullArmorProbability = (difficulty-3)/12;
				double randomArmorProbability = (difficulty-3)/7;
				double r = Math.random();
				if(r<randomArmorProbability) {
					if(r<fullArmorProbability) {
						//full armor
						double d = Math.random();
						double diamondProbability = (difficulty-5)/40;
						double ironProbability = (difficulty-4)/40;
						double chainProbability = (difficulty-3)/30;
						double goldProbability = (difficulty-3)/10;
						double singlePieceProbability = (difficulty+2)/10;
						if(d<diamondProbability) { //diamond
								if(Math.random()<singlePieceProbability)
								event.getEntity().func_184201_a(EntityEquipmentSlot.HEAD, enchantHelmet(new ItemStack(Items.field_151161_ac)));
								if(Math.random()<singlePieceProbability)
								event.getEntity().func_184201_a(EntityEquipmentSlot.CHEST, enchantChestplate(new ItemStack(Items.field_151163_ad)));
								if(Math.random()<singlePieceProbability)
								event.getEntity().func_184201_a(EntityEquipmentSlot.LEGS, enchantLeggings(new ItemStack(Items.field_151173_ae)));
								if(Math.random()<singlePieceProbability)
								event.getEntity().func_184201_a(EntityEquipmentSlot.FEET, enchantBoots(new ItemStack(Items.field_151175_af)));
							
						} else {
						if(d<ironProbability) { //iron
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.HEAD, enchantHelmet(new ItemStack(Items.field_151028_Y)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.CHEST, enchantChestplate(new ItemStack(Items.field_151030_Z)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.LEGS, enchantLeggings(new ItemStack(Items.field_151165_aa)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.FEET, enchantBoots(new ItemStack(Items.field_151167_ab)));
						} else {
						if(d<chainProbability) { //chain
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.HEAD, enchantHelmet(new ItemStack(Items.field_151020_U)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.CHEST, enchantChestplate(new ItemStack(Items.field_151023_V)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.LEGS, enchantLeggings(new ItemStack(Items.field_151022_W)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.FEET, enchantBoots(new ItemStack(Items.field_151029_X)));
						} else {
						if(d<goldProbability) { //golden
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.HEAD, enchantHelmet(new ItemStack(Items.field_151169_ag)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.CHEST, enchantChestplate(new ItemStack(Items.field_151171_ah)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.LEGS, enchantLeggings(new ItemStack(Items.field_151149_ai)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.FEET, enchantBoots(new ItemStack(Items.field_151151_aj)));
						} else {
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.HEAD, enchantHelmet(new ItemStack(Items.field_151024_Q)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.CHEST, enchantChestplate(new ItemStack(Items.field_151027_R)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.LEGS, enchantLeggings(new ItemStack(Items.field_151026_S)));
							if(Math.random()<singlePieceProbability)
							event.getEntity().func_184201_a(EntityEquipmentSlot.FEET, enchantBoots(new ItemStack(Items.field_151021_T)));
						}}}
					  }
					} else {
						// Each of the four slots draws its own d, and a tier needs d under its
						// bound plus a second roll under singlePieceProbability, (difficulty + 2)
						// / 20, which is 0.6 at 10. When the second roll fails, the same d is
						// tested against the next tier, so a slot can land in a cheaper tier or
						// stay empty.
						double diamondProbability = (difficulty-5)/50;
						double ironProbability = (difficulty-4)/40;
						double chainProbability = (difficulty-3)/30;
						double goldProbability = (difficulty-3)/20;
						double leatherProbability = (difficulty-3)/10;
						double singlePieceProbability = (difficulty+2)/20;
					//individual armor
						double d = Math.random();
						if(d<diamondProbability && Math.random()<singlePieceProbability) { //diamond
							event.getEntity().func_184201_a(EntityEquipmentSlot.HEAD, enchantHelmet(new ItemStack(Items.field_151161_ac)));
						} else {
						if(d<ironProbability && Math.random()<singlePieceProbability) { //iron
							event.getEntity().func_184201_a(EntityEquipmentSlot.HEAD, enchantHelmet(new ItemStack(Items.field_151028_Y)));
						} else {
						if(d<chainProbability && Math.random()<singlePieceProbability) { //chain
							event.getEntity().func_184201_a(EntityEquipmentSlot.HEAD, enchantHelmet(new ItemStack(Items.field_151020_U)));
						} else {
						if(d<goldProbability && Math.random()<singlePieceProbability) { //golden
							event.getEntity().func_184201_a(EntityEquipmentSlot.HEAD, enchantHelmet(new ItemStack(Items.field_151169_ag)));
						} else {
						if(d<leatherProbability && Math.random()<singlePieceProbability) { //leather
							event.getEntity().func_184201_a(EntityEquipmentSlot.HEAD, enchantHelmet(new ItemStack(Items.field_151024_Q)));
						
						}}}}}
						
						// The chest slot repeats the head-slot cascade with a fresh d.
						d = Math.random();
						if(d<diamondProbability && Math.random()<singlePieceProbability) { //diamond
							event.getEntity().func_184201_a(EntityEquipmentSlot.CHEST, enchantChestplate(new ItemStack(Items.field_151163_ad)));
						} else {
							if(d<ironProbability && Math.random()<singlePieceProbability) { //iron
								event.getEntity().func_184201_a(EntityEquipmentSlot.CHEST, enchantChestplate(new ItemStack(Items.field_151030_Z)));
							} else {
							if(d<chainProbability && Math.random()<singlePieceProbability) { //chain
								event.getEntity().func_184201_a(EntityEquipmentSlot.CHEST, enchantChestplate(new ItemStack(Items.field_151023_V)));
							} else {
							if(d<goldProbability && Math.random()<singlePieceProbability) { //golden
								event.getEntity().func_184201_a(EntityEquipmentSlot.CHEST, enchantChestplate(new ItemStack(Items.field_151171_ah)));
							} else {
							if(d<leatherProbability && Math.random()<singlePieceProbability) {
								event.getEntity().func_184201_a(EntityEquipmentSlot.CHEST, enchantChestplate(new ItemStack(Items.field_151027_R)));
							
							}}}}}
						
						// The legs slot repeats the cascade with a fresh d.
						d = Math.random();
						if(d<diamondProbability && Math.random()<singlePieceProbability) { //diamond
							event.getEntity().func_184201_a(EntityEquipmentSlot.LEGS, enchantLeggings(new ItemStack(Items.field_151173_ae)));
						} else {
							if(d<ironProbability && Math.random()<singlePieceProbability) { //iron
								event.getEntity().func_184201_a(EntityEquipmentSlot.LEGS, enchantLeggings(new ItemStack(Items.field_151165_aa)));
							} else {
							if(d<chainProbability && Math.random()<singlePieceProbability) { //chain
								event.getEntity().func_184201_a(EntityEquipmentSlot.LEGS, enchantLeggings(new ItemStack(Items.field_151022_W)));
							} else {
							if(d<goldProbability && Math.random()<singlePieceProbability) { //golden
								event.getEntity().func_184201_a(EntityEquipmentSlot.LEGS, enchantLeggings(new ItemStack(Items.field_151149_ai)));
							} else {
							if(d<leatherProbability && Math.random()<singlePieceProbability) {
								event.getEntity().func_184201_a(EntityEquipmentSlot.LEGS, enchantLeggings(new ItemStack(Items.field_151026_S)));
							
							}}}}}
						
						// The feet slot repeats the cascade with a fresh d.
						d = Math.random();
						if(d<diamondProbability && Math.random()<singlePieceProbability) { //diamond
							event.getEntity().func_184201_a(EntityEquipmentSlot.FEET, enchantBoots(new ItemStack(Items.field_151175_af)));
						} else {
							if(d<ironProbability && Math.random()<singlePieceProbability) { //iron
								event.getEntity().func_184201_a(EntityEquipmentSlot.FEET, enchantBoots(new ItemStack(Items.field_151167_ab)));
							} else {
							if(d<chainProbability && Math.random()<singlePieceProbability) { //chain
								event.getEntity().func_184201_a(EntityEquipmentSlot.FEET, enchantBoots(new ItemStack(Items.field_151029_X)));
							} else {
							if(d<goldProbability && Math.random()<singlePieceProbability) { //golden
								event.getEntity().func_184201_a(EntityEquipmentSlot.FEET, enchantBoots(new ItemStack(Items.field_151151_aj)));
							} else {
							if(d<leatherProbability && Math.random()<singlePieceProbability) {
								event.getEntity().func_184201_a(EntityEquipmentSlot.FEET, enchantBoots(new ItemStack(Items.field_151021_T)));
							}}}}}
						
					}
				}
			}
 		}
	}
	
	/**
	 * Enchants only when DIFFICULTY is above 6; otherwise the stack is returned as passed. The
	 * first roll succeeds with 0.15; then 0.85 of the time one of Enchantments.field_185296_A and
	 * field_185312_x is added, and the other 0.15 adds both plus field_190940_C.
	 */
	public static ItemStack enchantBow(ItemStack stack) {
		if(DIFFICULTY>6) {
    		if(Math.random()>0.85) {
    			if(Math.random()>0.15) {
					if(Math.random()>0.5) {
						stack.func_77966_a(Enchantments.field_185296_A, getLevel(1,1));    					
					} else {
						stack.func_77966_a(Enchantments.field_185312_x, getLevel(1,1));
					}
    			} else {
    				stack.func_77966_a(Enchantments.field_185296_A, getLevel(1,1));
    				stack.func_77966_a(Enchantments.field_185312_x, getLevel(1,1));
    				stack.func_77966_a(Enchantments.field_190940_C, getLevel(1,1));
    			}
    		}
    		if(Math.random()>0.7) {
    			stack.func_77966_a(Enchantments.field_185307_s, getLevel(1,3));
    		}
    		if(Math.random()>0.4) {
    			stack.func_77966_a(Enchantments.field_185309_u, getLevel(5,7));
    		}
    		if(Math.random()>0.75) {
    			stack.func_77966_a(Enchantments.field_185311_w, getLevel(2,4));
    		}
    		if(Math.random()>0.7) {
    			stack.func_77966_a(Enchantments.field_185310_v, getLevel(2,4));
    		}
    		// The same stack is changed and returned. The value passed to func_77964_b is
    		// func_77958_k's result times a factor in [0.80, 0.95), truncated, so 384 gives 307 to
    		// 364.
    		stack.func_77964_b((int)(stack.func_77958_k()*(Math.random()*0.15+0.80)));
    	}
		return stack;
	}
	
	/**
	 * Each enchantment is an independent roll: random() > 0.95 is a 5% chance, > 0.7 is 30%, > 0.4
	 * is 60%, > 0.75 is 25% and > 0.9 is 10%.
	 */
	public static ItemStack enchantTool(ItemStack stack) {
		if(DIFFICULTY>6) {
			if(Math.random()>0.95) {
				stack.func_77966_a(Enchantments.field_185296_A, getLevel(1,1));
			}
			if(Math.random()>0.7) {
				stack.func_77966_a(Enchantments.field_185307_s, getLevel(1,3));
			}
			if(Math.random()>0.4) {
				stack.func_77966_a(Enchantments.field_185305_q, getLevel(5,7));
			}
			if(Math.random()>0.75) {
				stack.func_77966_a(Enchantments.field_185308_t, getLevel(2,4));
			}
			if(Math.random()>0.9) {
				stack.func_77966_a(Enchantments.field_185306_r, getLevel(1,1));
			}
			stack.func_77964_b((int)(stack.func_77958_k()*(Math.random()*0.15+0.80)));
		}
		return stack;
	}
	
	/**
	 * The last roll, 30%, adds field_185302_k half the time, and otherwise one of field_180312_n
	 * and field_185303_l, as i is 1 or 2 with equal chance.
	 */
	public static ItemStack enchantWeapon(ItemStack stack) {
		if(DIFFICULTY>6) {
			if(Math.random()>0.95) {
				stack.func_77966_a(Enchantments.field_185296_A, getLevel(1,1));
			}
			if(Math.random()>0.7) {
				stack.func_77966_a(Enchantments.field_185307_s, getLevel(1,3));
			}
			if(Math.random()>0.9) {
				stack.func_77966_a(Enchantments.field_185304_p, getLevel(3,4));
			}
			if(Math.random()>0.7) {
				stack.func_77966_a(Enchantments.field_77334_n, getLevel(3,3));
			}
			if(Math.random()>0.8) {
				stack.func_77966_a(Enchantments.field_180313_o, getLevel(2,4));
			}
			if(Math.random()>0.7) {
				if(Math.random()>0.5) {
					stack.func_77966_a(Enchantments.field_185302_k, getLevel(5,7));
				} else {
					int i = (int)(Math.random()*2)+1;
					if(i==1) {
						stack.func_77966_a(Enchantments.field_180312_n, getLevel(5,7));
					}
					if(i==2) {
						stack.func_77966_a(Enchantments.field_185303_l, getLevel(5,7));
					}
				}
			}
			stack.func_77964_b((int)(stack.func_77958_k()*(Math.random()*0.15+0.80)));
		}
		return stack;
	}
	
	/**
	 * The final 30% roll adds field_180310_c half the time, and otherwise one of three, as i takes
	 * 1, 2 or 3 evenly, which makes each of those three 5% overall.
	 */
	public static ItemStack enchantHelmet(ItemStack stack) {
		if(DIFFICULTY>6) {
			if(Math.random()>0.95) {
				stack.func_77966_a(Enchantments.field_185296_A, getLevel(1,1));
			}
			if(Math.random()>0.9) {
				stack.func_77966_a(Enchantments.field_185300_i, getLevel(1,3));
			}
			if(Math.random()>0.9) {
				stack.func_77966_a(Enchantments.field_185299_g, getLevel(1,3));
			}
			if(Math.random()>0.7) {
				stack.func_77966_a(Enchantments.field_185307_s, getLevel(1,3));
			}
			if(Math.random()>0.8) {
				stack.func_77966_a(Enchantments.field_92091_k, getLevel(4,7));
			}
			if(Math.random()>0.7) {
				if(Math.random()>0.5) {
					stack.func_77966_a(Enchantments.field_180310_c, getLevel(5,7));
				} else {
					int i = (int)(Math.random()*3)+1;
					if(i==1) {
						stack.func_77966_a(Enchantments.field_185297_d, getLevel(5,7));
					}
					if(i==2) {
						stack.func_77966_a(Enchantments.field_77329_d, getLevel(5,7));
					}
					if(i==3) {
						stack.func_77966_a(Enchantments.field_180308_g, getLevel(5,7));
					}
				}
			}
			stack.func_77964_b((int)(stack.func_77958_k()*(Math.random()*0.15+0.80)));
		}
		return stack;
	}
	
	/**
	 * Same scheme as the helmet without its two 10% rolls; field_92091_k uses levels 5 to 7 here.
	 */
	public static ItemStack enchantChestplate(ItemStack stack) {
		if(DIFFICULTY>6) {
			if(Math.random()>0.95) {
				stack.func_77966_a(Enchantments.field_185296_A, getLevel(1,1));
			}
			if(Math.random()>0.7) {
				stack.func_77966_a(Enchantments.field_185307_s, getLevel(1,3));
			}
			if(Math.random()>0.8) {
				stack.func_77966_a(Enchantments.field_92091_k, getLevel(5,7));
			}
			if(Math.random()>0.7) {
				if(Math.random()>0.5) {
					stack.func_77966_a(Enchantments.field_180310_c, getLevel(5,7));
				} else {
					int i = (int)(Math.random()*3)+1;
					if(i==1) {
						stack.func_77966_a(Enchantments.field_185297_d, getLevel(5,7));
					}
					if(i==2) {
						stack.func_77966_a(Enchantments.field_77329_d, getLevel(5,7));
					}
					if(i==3) {
						stack.func_77966_a(Enchantments.field_180308_g, getLevel(5,7));
					}
				}
			}
			stack.func_77964_b((int)(stack.func_77958_k()*(Math.random()*0.15+0.80)));
		}
		return stack;
	}
	
	/**
	 * Identical in rolls and levels to enchantChestplate.
	 */
	public static ItemStack enchantLeggings(ItemStack stack) {
		if(DIFFICULTY>6) {
			if(Math.random()>0.95) {
				stack.func_77966_a(Enchantments.field_185296_A, getLevel(1,1));
			}
			if(Math.random()>0.7) {
				stack.func_77966_a(Enchantments.field_185307_s, getLevel(1,3));
			}
			if(Math.random()>0.8) {
				stack.func_77966_a(Enchantments.field_92091_k, getLevel(5,7));
			}
			if(Math.random()>0.7) {
				if(Math.random()>0.5) {
					stack.func_77966_a(Enchantments.field_180310_c, getLevel(5,7));
				} else {
					int i = (int)(Math.random()*3)+1;
					if(i==1) {
						stack.func_77966_a(Enchantments.field_185297_d, getLevel(5,7));
					}
					if(i==2) {
						stack.func_77966_a(Enchantments.field_77329_d, getLevel(5,7));
					}
					if(i==3) {
						stack.func_77966_a(Enchantments.field_180308_g, getLevel(5,7));
					}
				}
			}
			stack.func_77964_b((int)(stack.func_77958_k()*(Math.random()*0.15+0.80)));
		}
		return stack;
	}
	
	/**
	 * The helmet scheme with two boot-only rolls, field_185301_j at 10% and field_180309_e at 20%
	 * with levels 4 to 6.
	 */
	public static ItemStack enchantBoots(ItemStack stack) {
		if(DIFFICULTY>6) {
			if(Math.random()>0.95) {
				stack.func_77966_a(Enchantments.field_185296_A, getLevel(1,1));
			}
			if(Math.random()>0.9) {
				stack.func_77966_a(Enchantments.field_185301_j, getLevel(1,3));
			}
			if(Math.random()>0.8) {
				stack.func_77966_a(Enchantments.field_180309_e, getLevel(4,6));
			}
			if(Math.random()>0.7) {
				stack.func_77966_a(Enchantments.field_185307_s, getLevel(1,3));
			}
			if(Math.random()>0.8) {
				stack.func_77966_a(Enchantments.field_92091_k, getLevel(5,7));
			}
			if(Math.random()>0.7) {
				if(Math.random()>0.5) {
					stack.func_77966_a(Enchantments.field_180310_c, getLevel(5,7));
				} else {
					int i = (int)(Math.random()*3)+1;
					if(i==1) {
						stack.func_77966_a(Enchantments.field_185297_d, getLevel(5,7));
					}
					if(i==2) {
						stack.func_77966_a(Enchantments.field_77329_d, getLevel(5,7));
					}
					if(i==3) {
						stack.func_77966_a(Enchantments.field_180308_g, getLevel(5,7));
					}
				}
			}
			stack.func_77964_b((int)(stack.func_77958_k()*(Math.random()*0.15+0.80)));
		}
		return stack;
	}
	
	/**
	 * The base level is uniform from 0 to maxrand, and max - maxrand bonus rolls follow. Each roll
	 * succeeds with the current chance, which starts at 0.3 and is multiplied by 0.3 only after a
	 * success, so failed rolls keep it. A 0 becomes 1, so getLevel(1, 1) returns 1 every time, and
	 * for getLevel(5, 7) both bonuses succeed with 0.3 * 0.09 = 0.027.
	 */
	public static int getLevel(final int maxrand, final int max) {
		int extra = max-maxrand;
		int level = (int)(Math.random()*(maxrand+1));
		double baseChance = 0.3;
		double d = baseChance;
		for(int i = 0; i < extra;i++) {
			if(Math.random()<(d)) {
				level++;
				d = d*baseChance;
			}
		}
		if(level==0) {
			level = 1;
		}
		return level;
	}
	
	/**
	 * Static, so the EventBusSubscriber annotation on the class reaches it; registers the marker
	 * item before binding its inventory model.
	 */
	@SubscribeEvent
    public static void onItemRegister(final RegistryEvent.Register<Item> event)
    {
        event.getRegistry().register(USELESS);
        // The model path must match the item's registered name for the marker item to render.
        // Models exist only on the client; a dedicated server has no model loader.
        if(FMLCommonHandler.instance().getSide() == Side.CLIENT)
        ModelLoader.setCustomModelResourceLocation(USELESS, 0, new ModelResourceLocation(new ResourceLocation("iiz_mdl:uselessitem"), "inventory"));
    }

}
