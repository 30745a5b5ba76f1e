// Stand-in for the game's class of this name: a flat world (stone below y 64, air above) that keeps changed blocks and its entities.
package net.minecraft.world;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
	/**
	 * loadedEntityList.
	 */
	public final List<Entity> field_72996_f = new CopyOnWriteArrayList<Entity>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final WorldInfo worldInfo = new WorldInfo();
	private final GameRules gameRules = new GameRules();
	private long worldTime;

	public EnumDifficulty func_175659_aa() {
		return worldInfo.func_176130_y();
	}

	public GameRules func_82736_K() {
		return gameRules;
	}

	public long func_72820_D() {
		return worldTime;
	}

	public void func_72877_b(long time) {
		worldTime = time;
	}

	public WorldInfo func_72912_H() {
		return worldInfo;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		if(state != null) {
			return state;
		}
		return pos.func_177956_o() < 64 ? Blocks.field_150348_b.func_176223_P() : Blocks.field_150350_a.func_176223_P();
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		// Always true and stores any y, unlike the game, which refuses positions outside the build
		// height and gives false when nothing changes.
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * spawnEntity: the entity is added unless a handler of its EntityJoinWorldEvent cancels it.
	 */
	public boolean func_72838_d(Entity entity) {
		if(MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
			return false;
		}
		field_72996_f.add(entity);
		return true;
	}

	/**
	 * getClosestPlayerToEntity: the nearest player that is not spectating, within max blocks, or
	 * at any distance when max is negative.
	 */
	public EntityPlayer func_72890_a(Entity entity, double max) {
		EntityPlayer closest = null;
		double best = max < 0 ? Double.MAX_VALUE : max;
		for(Entity other : field_72996_f) {
			if(other instanceof EntityPlayer && !((EntityPlayer)other).func_175149_v() && other.func_70032_d(entity) < best) {
				closest = (EntityPlayer)other;
				best = other.func_70032_d(entity);
			}
		}
		return closest;
	}

	/**
	 * createExplosion: the stand-in has no explosions, so nothing happens.
	 */
	public void func_72876_a(Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
	}
}
