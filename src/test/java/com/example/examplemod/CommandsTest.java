package com.example.examplemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;

public class CommandsTest {
	@Test
	public void difficultyTakesNamesAliasesAndNumbersAndRefusesOthers() throws Throwable {
		MinecraftServer server = TestServer.server();
		TestServer.run(2, world -> {
			assertEquals("commands.difficulty.success [options.difficulty.expert]", server.executeCommand("difficulty expert"));
			assertSame(Main.EXPERT, world.func_175659_aa());
			server.executeCommand("/difficulty NI");
			assertSame(Main.NIGHTMARE, world.func_175659_aa());
			server.executeCommand("difficulty 7");
			assertSame(Main.CATACLYSMIC, world.func_175659_aa());
			server.executeCommand("difficulty i");
			assertSame(Main.INSURMOUNTABLE, world.func_175659_aa());
			server.executeCommand("difficulty p");
			assertSame(EnumDifficulty.PEACEFUL, world.func_175659_aa());
			assertEquals("commands.generic.num.tooBig [11, 10]", server.executeCommand("difficulty 11"));
			assertEquals("commands.generic.num.invalid [hardest]", server.executeCommand("difficulty hardest"));
			assertSame(EnumDifficulty.PEACEFUL, world.func_175659_aa());
			assertEquals(Arrays.asList("normal", "nightmare"), ((DifficultyCommand)server.commands.get("difficulty")).func_184883_a(server, server, new String[] {"N"}, null));
		});
	}

	@Test
	public void genCarvesTheShaftAndMarksLevelZeroAndRefusesBadArguments() throws Throwable {
		MinecraftServer server = TestServer.server();
		TestServer.run(2, world -> {
			assertNull(server.executeCommand("gen 3 6 40 1 5"));
			assertSame(Blocks.field_150350_a.func_176223_P(), world.func_180495_p(new BlockPos(0, -20, 0)));
			assertSame(Blocks.field_150348_b.func_176223_P(), world.func_180495_p(new BlockPos(40, -20, 40)));
			assertSame(Blocks.field_189877_df.func_176223_P(), world.func_180495_p(new BlockPos(-10, 0, -20)));
			assertSame(Blocks.field_150350_a.func_176223_P(), world.func_180495_p(new BlockPos(-9, 0, -19)));
			BlockPos below = new BlockPos(0, -100, 0);
			assertEquals("commands.generic.exception", server.executeCommand("gen 1 2"));
			assertEquals("commands.generic.exception", server.executeCommand("gen 3 6 140 x 5"));
			assertSame(Blocks.field_150348_b.func_176223_P(), world.func_180495_p(below));
		});
	}
}
