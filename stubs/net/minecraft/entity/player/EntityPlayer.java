// Stand-in for the game's class of this name: a player, with a game mode.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	private GameType gameType = GameType.SURVIVAL;

	public EntityPlayer(World world) {
		super(world);
	}

	public boolean func_184812_l_() {
		return gameType == GameType.CREATIVE;
	}

	public boolean func_175149_v() {
		return gameType == GameType.SPECTATOR;
	}

	public void func_71033_a(GameType type) {
		gameType = type;
	}
}
