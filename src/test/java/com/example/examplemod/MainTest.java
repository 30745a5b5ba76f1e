/*
 * Checks what server start registers. Difficulty ids 4 to 10 resolve to the seven added levels in
 * order, while id 3 stays HARD. The marker item is found under its registry name, no models are
 * registered, and both commands are in place.
 */
package com.example.examplemod;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MainTest {
	@Test
	public void theModIsLoadedAsTheGameLoadsIt() throws Throwable {
		MinecraftServer server = TestServer.server();
		TestServer.run(2, world -> {
			EnumDifficulty[] added = {Main.EXPERT, Main.NIGHTMARE, Main.FIENDISH, Main.CATACLYSMIC, Main.PANDEMONIUM, Main.UNUTTERABLE, Main.INSURMOUNTABLE};
			// added[id - 4] pairs id 4 with EXPERT and id 10 with INSURMOUNTABLE.
			for(int id = 4; id <= 10; id++) {
				assertSame(added[id - 4], EnumDifficulty.func_151523_a(id));
			}
			assertSame(EnumDifficulty.HARD, EnumDifficulty.func_151523_a(3));
			assertSame(DifficultyEventHandler.USELESS, ForgeRegistries.ITEMS.getValue(new ResourceLocation("iiz_mdl:uselessitem")));
			assertTrue(ModelLoader.MODELS.isEmpty());
			assertTrue(server.commands.get("difficulty") instanceof DifficultyCommand);
			assertTrue(server.commands.get("gen") instanceof GenerateMines);
		});
	}
}
