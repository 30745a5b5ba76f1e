// Stand-in for the game's class of this name: a dedicated server with one flat world and a console, and the part of FML that finds, loads and starts the mods.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import net.minecraft.command.CommandDifficulty;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.thread.SidedThreadGroups;
import sun.misc.Unsafe;

public class MinecraftServer implements ICommandSender {
	/**
	 * The id of the mod being loaded, which Item.setRegistryName puts before a name.
	 */
	public static String activeModId;
	private static MinecraftServer instance;
	public final Map<String, ICommand> commands = new HashMap<String, ICommand>();
	private final World world = new World();
	private final Queue<FutureTask<Object>> tasks = new ConcurrentLinkedQueue<FutureTask<Object>>();
	private final Map<Object, String> mods = new LinkedHashMap<Object, String>();
	private Thread serverThread;
	private volatile boolean running = true;
	private String shown;

	/**
	 * Starts the server, then runs each line typed on the console as a command, until "stop" or
	 * the end of input.
	 */
	public static void main(String[] args) throws Exception {
		final MinecraftServer server = startServer();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = console.readLine()) != null && !line.trim().replaceFirst("^/", "").equals("stop")) {
			final String command = line;
			server.func_152344_a(() -> server.executeCommand(command));
		}
		server.func_152344_a(() -> server.running = false);
		server.serverThread.join();
	}

	/**
	 * Loads the mods found on the class path and starts the server thread, once for the JVM.
	 */
	public static synchronized MinecraftServer startServer() throws Exception {
		if(instance == null) {
			openReflection();
			Configurator.setRootLevel(Level.INFO);
			instance = new MinecraftServer();
			instance.loadMods();
			instance.world.func_82736_K().func_82764_b("doDaylightCycle", "true");
			instance.serverThread = new Thread(SidedThreadGroups.SERVER, instance::run, "Server thread");
			instance.serverThread.start();
		}
		return instance;
	}

	/**
	 * Minecraft 1.12.2 runs on Java 8, where Field.class.getDeclaredField("modifiers") works, and
	 * mods rely on it. Java 12 and later hide that field through the reflection filter of
	 * jdk.internal.reflect.Reflection; emptying the filter gives mods the game's Java 8 view.
	 */
	private static void openReflection() throws Exception {
		Method declaredFields = Class.class.getDeclaredMethod("getDeclaredFields0", boolean.class);
		declaredFields.setAccessible(true);
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe)theUnsafe.get(null);
		for(Field field : (Field[])declaredFields.invoke(Class.forName("jdk.internal.reflect.Reflection"), false)) {
			if(field.getName().equals("fieldFilterMap")) {
				unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), new HashMap<Object, Object>());
			}
		}
	}

	/**
	 * As FML does: constructs the @Mod classes, registers the @Mod.EventBusSubscriber classes,
	 * then runs pre-init, the item registry event and init.
	 */
	private void loadMods() throws Exception {
		List<Class<?>> subscribers = new ArrayList<Class<?>>();
		for(String name : findAnnotatedClasses()) {
			Class<?> type = Class.forName(name, false, MinecraftServer.class.getClassLoader());
			if(type.isAnnotationPresent(Mod.class)) {
				activeModId = type.getAnnotation(Mod.class).modid();
				mods.put(type.getDeclaredConstructor().newInstance(), activeModId);
			}
			if(type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
				subscribers.add(type);
			}
		}
		for(Class<?> type : subscribers) {
			MinecraftForge.EVENT_BUS.register(type);
		}
		for(Map.Entry<Object, String> mod : mods.entrySet()) {
			activeModId = mod.getValue();
			callHandlers(mod.getKey(), new FMLPreInitializationEvent(mod.getValue()));
		}
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(ForgeRegistries.ITEMS));
		for(Map.Entry<Object, String> mod : mods.entrySet()) {
			activeModId = mod.getValue();
			callHandlers(mod.getKey(), new FMLInitializationEvent());
		}
		activeModId = null;
	}

	/**
	 * The classes of the class path's folders and jars whose bytes name @Mod or
	 * @Mod.EventBusSubscriber.
	 */
	private static List<String> findAnnotatedClasses() throws IOException {
		List<String> names = new ArrayList<String>();
		for(String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File file = new File(entry);
			if(file.isDirectory()) {
				try(Stream<Path> paths = Files.walk(file.toPath())) {
					for(Path path : (Iterable<Path>)paths::iterator) {
						if(path.toString().endsWith(".class") && namesMod(Files.readAllBytes(path))) {
							names.add(file.toPath().relativize(path).toString().replace(File.separatorChar, '.').replaceFirst("\\.class$", ""));
						}
					}
				}
			} else if(file.getName().endsWith(".jar")) {
				try(JarFile jar = new JarFile(file)) {
					for(JarEntry jarEntry : Collections.list(jar.entries())) {
						if(jarEntry.getName().endsWith(".class") && namesMod(jar.getInputStream(jarEntry).readAllBytes())) {
							names.add(jarEntry.getName().replace('/', '.').replaceFirst("\\.class$", ""));
						}
					}
				}
			}
		}
		return names;
	}

	private static boolean namesMod(byte[] classBytes) {
		String text = new String(classBytes, StandardCharsets.ISO_8859_1);
		return text.contains("Lnet/minecraftforge/fml/common/Mod;") || text.contains("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;");
	}

	/**
	 * Calls each @Mod.EventHandler method of the mod whose one parameter accepts the event.
	 */
	private static void callHandlers(Object mod, Object event) {
		for(Method method : mod.getClass().getMethods()) {
			if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(mod, event);
				} catch(ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	/**
	 * The server thread: starts the mods' server part, then ticks 20 times a second.
	 */
	private void run() {
		FMLServerStartingEvent starting = new FMLServerStartingEvent(this);
		starting.registerServerCommand(new CommandDifficulty());
		for(Object mod : mods.keySet()) {
			callHandlers(mod, starting);
		}
		long nextTick = System.currentTimeMillis();
		while(running) {
			// Only the tasks queued before this tick, so that a tick passes between a task and
			// one queued after it ended.
			for(int queued = tasks.size(); queued > 0; queued--) {
				tasks.poll().run();
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
			if(world.func_82736_K().func_82766_b("doDaylightCycle")) {
				world.func_72877_b(world.func_72820_D() + 1);
			}
			world.field_72996_f.removeIf(entity -> entity.field_70128_L);
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
			nextTick += 50;
			try {
				Thread.sleep(Math.max(0, nextTick - System.currentTimeMillis()));
			} catch(InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * addScheduledTask: runs the task on the server thread.
	 */
	public Future<Object> func_152344_a(Runnable runnable) {
		FutureTask<Object> task = new FutureTask<Object>(runnable, null);
		if(Thread.currentThread() == serverThread) {
			task.run();
		} else {
			tasks.add(task);
		}
		return task;
	}

	/**
	 * Runs a command line of the console on this thread, and returns what it showed.
	 */
	public String executeCommand(String line) {
		// Runs of spaces count as one here; the game splits on each single space, so extra spaces
		// give it empty arguments.
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		shown = null;
		try {
			ICommand command = commands.get(words[0]);
			if(command == null) {
				throw new CommandException("commands.generic.notFound");
			}
			// No permission level is checked before a command runs, unlike the game's command
			// handler.
			command.func_184881_a(this, this, Arrays.copyOfRange(words, 1, words.length));
		} catch(CommandException e) {
			// The game wraps a wrong-usage message in commands.generic.usage; here every command
			// error shows its own key and arguments.
			sendMessage(e.getMessage(), e.getErrorObjects());
		} catch(Throwable e) {
			sendMessage("commands.generic.exception");
		}
		return shown;
	}

	public void func_147139_a(EnumDifficulty difficulty) {
		// Only this one world is set, with no hardcore or spawn rules, unlike the game, which sets
		// every world.
		world.func_72912_H().func_176144_a(difficulty);
	}

	public BlockPos func_180425_c() {
		return new BlockPos(0, 0, 0);
	}

	public World func_130014_f_() {
		return world;
	}

	public void sendMessage(String translationKey, Object... args) {
		// Untranslated, unlike the game: /difficulty 5 shows commands.generic.num.tooBig [5, 3].
		shown = args.length == 0 ? translationKey : translationKey + " " + Arrays.toString(args);
		System.out.println(shown);
	}
}
