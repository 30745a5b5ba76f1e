/*
 * Sends the difficulty and gen commands to the shared server and checks their replies and the
 * blocks they leave. Each body runs on the server thread through TestServer.run, which first sets
 * difficulty id 2.
 */
package com.example.examplemod;

import static com.example.examplemod.TestServer.isBlock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.command.ICommandSender;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class CommandsTest {
	@Test
	public void difficultyTakesNamesAliasesAndNumbersAndRefusesOthers() throws Throwable {
		MinecraftServer server = TestServer.server();
		TestServer.run(2, world -> {
			// Replies come back as the translation key followed by its bracketed arguments, which
			// is the form of every expected string here.
			assertEquals("commands.difficulty.success [options.difficulty.expert]", server.executeCommand("difficulty expert"));
			assertSame(Main.EXPERT, world.func_175659_aa());
			// A leading slash is accepted, and the prefix "NI" is enough to pick nightmare.
			server.executeCommand("/difficulty NI");
			assertSame(Main.NIGHTMARE, world.func_175659_aa());
			// A number picks the difficulty with that id, and MainTest maps id 7 to CATACLYSMIC.
			server.executeCommand("difficulty 7");
			assertSame(Main.CATACLYSMIC, world.func_175659_aa());
			server.executeCommand("difficulty i");
			assertSame(Main.INSURMOUNTABLE, world.func_175659_aa());
			server.executeCommand("difficulty p");
			assertSame(EnumDifficulty.PEACEFUL, world.func_175659_aa());
			// 11 is above the top id, 10, so the reply names both. This and the unknown word below
			// leave PEACEFUL in place.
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
			// A successful gen replies with null. Afterwards (0, -20, 0) is air, while (40, -20,
			// 40) keeps field_150348_b.
			assertNull(server.executeCommand("gen 3 6 40 1 5"));
			assertSame(Blocks.field_150350_a.func_176223_P(), world.func_180495_p(new BlockPos(0, -20, 0)));
			assertSame(Blocks.field_150348_b.func_176223_P(), world.func_180495_p(new BlockPos(40, -20, 40)));
			assertSame(Blocks.field_189877_df.func_176223_P(), world.func_180495_p(new BlockPos(-10, 0, -20)));
			assertSame(Blocks.field_150350_a.func_176223_P(), world.func_180495_p(new BlockPos(-9, 0, -19)));
			// This is read after the two bad commands: too few arguments or a non-number fail with
			// the generic exception and carve nothing at (0, -100, 0).
			BlockPos below = new BlockPos(0, -100, 0);
			assertEquals("commands.generic.exception", server.executeCommand("gen 1 2"));
			assertEquals("commands.generic.exception", server.executeCommand("gen 3 6 140 x 5"));
			assertSame(Blocks.field_150348_b.func_176223_P(), world.func_180495_p(below));
		});
	}

	@Test
	public void genHangsBarsOnlyFromTheBridges() throws Throwable {
		MinecraftServer server = TestServer.server();
		TestServer.run(2, world -> {
			int columns = 0;
			// Bridges and bars are random, so ten shafts are carved, far from the others.
			for(int n = 1; n <= 10; n++) {
				int cx = n * 1000;
				// Calls the command directly with a sender at (cx, 0, 1000) in the test world; its
				// messages are dropped.
				new GenerateMines().func_184881_a(server, new ICommandSender() {
					public BlockPos func_180425_c() {
						return new BlockPos(cx, 0, 1000);
					}

					public World func_130014_f_() {
						return world;
					}

					public void sendMessage(String translationKey, Object... args) {
					}
				}, new String[] {"1", "40", "20", "5", "1"});
				for(int x = cx - 62; x <= cx + 62; x++) {
					for(int z = 938; z <= 1062; z++) {
						for(int y = -21; y < 0; y++) {
							// A bar with no bar under it is the foot of its column.
							if(isBlock(world, Blocks.field_150411_aY, x, y, z) && !isBlock(world, Blocks.field_150411_aY, x, y - 1, z)) {
								// The foot of a column of bars stands on a bridge's rail or deck.
								boolean onBridge = false;
								for(int x2 = -1; x2 <= 1; x2++) {
									for(int z2 = -1; z2 <= 1; z2++) {
										// Checks the 3 by 3 square one and two blocks under the
										// foot for field_150417_aV.
										onBridge |= isBlock(world, Blocks.field_150417_aV, x + x2, y - 1, z + z2) || isBlock(world, Blocks.field_150417_aV, x + x2, y - 2, z + z2);
									}
								}
								assertTrue(onBridge);
								columns++;
							}
						}
					}
				}
			}
			// Without at least one column, the checks above would pass without testing anything.
			assertTrue(columns > 0);
		});
	}
}
