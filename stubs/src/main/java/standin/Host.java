// Stand-in host of Minecraft 1.12.2 and Forge for the quatavik mod (not the game): loads a mod as Forge does.
package standin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * The host's part: loads a mod as Forge does (once per run, on one side), and starts servers.
 */
public final class Host {
	/** The modid of the mod being loaded: the domain of registry names given without one. */
	public static String activeModId;
	/** The modids of the loaded mods. */
	public static final List<String> modIds = new ArrayList<>();
	private static final List<Object> mods = new ArrayList<>();

	private Host() {
	}

	/**
	 * Constructs the @Mod class, fills its @SidedProxy and @Mod.Instance fields, then fires preInit,
	 * the registry events (filling @ObjectHolder fields after each), the model event on the client,
	 * init and postInit. A mod already loaded is returned as it is.
	 */
	public static synchronized Object load(Class<?> modClass, Side side) throws Exception {
		for (Object mod : mods)
			if (mod.getClass() == modClass)
				return mod;
		if (side == Side.CLIENT && Minecraft.func_71410_x() == null)
			new Minecraft();
		activeModId = modClass.getAnnotation(Mod.class).modid();
		modIds.add(activeModId);
		Object mod = modClass.getConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			field.setAccessible(true);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide())
						.getConstructor().newInstance());
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
		}
		ASMDataTable asmData = new ASMDataTable(modClass.getPackage().getName());
		fire(mod, new FMLPreInitializationEvent(asmData));
		register(Item.class, Item.field_150901_e, asmData);
		register(Potion.class, Potion.field_188414_b, asmData);
		register(SoundEvent.class, SoundEvent.field_187505_a, asmData);
		if (side == Side.CLIENT)
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());
		mods.add(mod);
		return mod;
	}

	/** Starts a server with one world; the loaded mods get their server starting event. */
	public static MinecraftServer startServer() throws Exception {
		MinecraftServer server = new MinecraftServer();
		FMLCommonHandler.instance().server = server;
		for (Object mod : mods)
			fire(mod, new FMLServerStartingEvent(server));
		return server;
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
	}

	private static <T extends IForgeRegistryEntry<T>> void register(Class<T> type,
			RegistryNamespaced<ResourceLocation, T> registry, ASMDataTable asmData) throws Exception {
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(type, new IForgeRegistry<>(registry)));
		for (ASMDataTable.ASMData data : asmData.getAll(GameRegistry.ObjectHolder.class.getName())) {
			for (Field field : Class.forName(data.getClassName()).getDeclaredFields()) {
				GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
				if (holder != null && Modifier.isStatic(field.getModifiers()) && type.isAssignableFrom(field.getType()))
					setStaticFinal(field, registry.func_82594_a(new ResourceLocation(holder.value())));
			}
		}
	}

	/** Forge sets these static final fields through reflection; since Java 9 that takes Unsafe. */
	private static void setStaticFinal(Field field, Object value) throws Exception {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}
}
