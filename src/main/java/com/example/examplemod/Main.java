/*
 * Registers a Forge mod that adds seven difficulty levels to the game's difficulty enum and makes
 * them reachable. The new constants are created when the class loads. The init event registers an
 * event handler and swaps the enum's id array for one holding all eleven levels. The
 * server-starting event registers the difficulty command and a second command; it uses the logger
 * that preInit sets, so preInit has to run first.
 */
package com.example.examplemod;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = Main.MODID,
		name = Main.NAME,
		version = Main.VERSION,
		acceptedMinecraftVersions = "[1.12.2]")
public class Main {

	public static final String MODID = "iiz_mdl";
	public static final String NAME = "More Difficulty Levels";
	public static final String VERSION = "1.0";

	public static final Main INSTANCE = new Main();

	/**
	 * Each added constant takes the next id after HARD's 3, running from 4 to 10, along with a
	 * translation key; each id must equal its constant's position in the arrays written below.
	 */
	public static final EnumDifficulty EXPERT = EnumHelper.addEnum(EnumDifficulty.class, "EXPERT",
			new Class[] { int.class, String.class }, new Object[] { 4, "options.difficulty.expert" });

	public static final EnumDifficulty NIGHTMARE = EnumHelper.addEnum(EnumDifficulty.class, "NIGHTMARE",
			new Class[] { int.class, String.class }, new Object[] { 5, "options.difficulty.nightmare" });

	public static final EnumDifficulty FIENDISH = EnumHelper.addEnum(EnumDifficulty.class, "FIENDISH",
			new Class[] { int.class, String.class }, new Object[] { 6, "options.difficulty.fiendish" });

	public static final EnumDifficulty CATACLYSMIC = EnumHelper.addEnum(EnumDifficulty.class, "CATACLYSMIC",
			new Class[] { int.class, String.class }, new Object[] { 7, "options.difficulty.cataclysmic" });

	public static final EnumDifficulty PANDEMONIUM = EnumHelper.addEnum(EnumDifficulty.class, "PANDEMONIUM",
			new Class[] { int.class, String.class }, new Object[] { 8, "options.difficulty.pandemonium" });

	public static final EnumDifficulty UNUTTERABLE = EnumHelper.addEnum(EnumDifficulty.class, "UNUTTERABLE",
			new Class[] { int.class, String.class }, new Object[] { 9, "options.difficulty.unutterable" });

	public static final EnumDifficulty INSURMOUNTABLE = EnumHelper.addEnum(EnumDifficulty.class, "INSURMOUNTABLE",
			new Class[] { int.class, String.class }, new Object[] { 10, "options.difficulty.insurmountable" });

	/**
	 * Null until preInit assigns it.
	 */
	private static Logger logger;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		logger = event.getModLog();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		MinecraftForge.EVENT_BUS.register(new DifficultyEventHandler());
		// Try the deobfuscated field name first, then the obfuscated one
		try {
			hackDifficultyArrayDeobf();
		} catch (Exception e2) {
			// When the first lookup or write throws, this retries under the other field name. The
			// first failure's stack trace is printed either way, and if the retry also fails, the
			// array is left as it was.
			try {
				hackDifficultyArray();
			} catch (Exception e3) {
				e3.printStackTrace();
			}
			e2.printStackTrace();
		}
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		logger.info("initalise FMLServerStartingEvent :More Difficulty Levels");
		event.registerServerCommand(new DifficultyCommand());
		event.registerServerCommand(new GenerateMines());
	}

	/**
	 * Overwrites EnumDifficulty's static id array with eleven entries whose index equals each
	 * level's id, so lookups by id, such as the numeric path in DifficultyCommand, reach the new
	 * levels. Because the field is final, its FINAL bit is cleared through Field's own modifiers
	 * field before Field.set writes to it.
	 */
	public void hackDifficultyArrayDeobf() throws Exception {
		Class diff = EnumDifficulty.class;
		Field field = diff.getDeclaredField("ID_MAPPING");
		field.setAccessible(true);

		Field modifiersField = Field.class.getDeclaredField("modifiers");
		modifiersField.setAccessible(true);
		modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);

		field.set(null, new EnumDifficulty[] {EnumDifficulty.PEACEFUL, EnumDifficulty.EASY, EnumDifficulty.NORMAL, EnumDifficulty.HARD,
				EXPERT, NIGHTMARE, FIENDISH, CATACLYSMIC, PANDEMONIUM, UNUTTERABLE, INSURMOUNTABLE});
	}

	/**
	 * Performs the same replacement as hackDifficultyArrayDeobf, reaching the array under its
	 * other field name; init calls it only after that method throws.
	 */
	public void hackDifficultyArray() throws Exception {
		Class diff = EnumDifficulty.class;
		Field field = diff.getDeclaredField("field_151530_e");
		field.setAccessible(true);

		Field modifiersField = Field.class.getDeclaredField("modifiers");
		modifiersField.setAccessible(true);
		modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);

		field.set(null, new EnumDifficulty[] {EnumDifficulty.PEACEFUL, EnumDifficulty.EASY, EnumDifficulty.NORMAL, EnumDifficulty.HARD,
				EXPERT, NIGHTMARE, FIENDISH, CATACLYSMIC, PANDEMONIUM, UNUTTERABLE, INSURMOUNTABLE});
	}
}
