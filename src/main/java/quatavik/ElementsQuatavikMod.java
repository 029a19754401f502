/*
 * Collects the mod's elements and what they queue for registration. preInit finds each class
 * tagged ModElement.Tag, builds it with this object, sorts the list by sortid and calls each one's
 * initElements, where elements add item and potion suppliers and network messages. QuatavikMod
 * later reads these lists at registry time and passes lifecycle events to the elements in that
 * sorted order.
 */
package quatavik;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.relauncher.Side;

public class ElementsQuatavikMod {
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Suppliers, so each Item or Potion is built only when the registry event calls get.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Potion>> potions = new ArrayList<>();
	/**
	 * Static and refilled by each constructor call; putting the same keys again just replaces
	 * their entries.
	 */
	public static Map<ResourceLocation, net.minecraft.util.SoundEvent> sounds = new HashMap<>();

	public ElementsQuatavikMod() {
		sounds.put(new ResourceLocation("quatavik", "chakra_charge_start"),
				new net.minecraft.util.SoundEvent(new ResourceLocation("quatavik", "chakra_charge_start")));
		sounds.put(new ResourceLocation("quatavik", "chakra_charge_background"),
				new net.minecraft.util.SoundEvent(new ResourceLocation("quatavik", "chakra_charge_background")));
		sounds.put(new ResourceLocation("quatavik", "chakra_charge"),
				new net.minecraft.util.SoundEvent(new ResourceLocation("quatavik", "chakra_charge")));
	}

	/**
	 * Builds every class tagged @ModElement.Tag whose superclass is ModElement, sorts them by sortid
	 * and lets each add what it registers.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses pass, and each needs a public constructor taking
				// ElementsQuatavikMod.
				if (clazz.getSuperclass() == ElementsQuatavikMod.ModElement.class)
					elements.add((ElementsQuatavikMod.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			// A failure ends the scan; elements built before it are still sorted and initialized
			// below.
			e.printStackTrace();
		}
		// A stable sort: equal sortids keep discovery order, and sortids 7, 10 and 66 run in that
		// order.
		Collections.sort(elements);
		elements.forEach(ElementsQuatavikMod.ModElement::initElements);
		// Registered after every element's messages, so its id comes last; client and server must
		// build the same elements for the ids to agree.
		this.addNetworkMessage(QuatavikModVariables.WorldSavedDataSyncMessageHandler.class,
				QuatavikModVariables.WorldSavedDataSyncMessage.class, Side.CLIENT);
	}

	public void registerSounds(RegistryEvent.Register<net.minecraft.util.SoundEvent> event) {
		for (Map.Entry<ResourceLocation, net.minecraft.util.SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	private int messageID = 0;

	/** Registers a message for the given receiving sides, each kind under its own id. */
	public <T extends IMessage, V extends IMessage> void addNetworkMessage(Class<? extends IMessageHandler<T, V>> handler,
			Class<T> messageClass, Side... sides) {
		for (Side side : sides)
			QuatavikMod.PACKET_HANDLER.registerMessage(handler, messageClass, messageID, side);
		// Counted once per kind, not per side: a kind sent to two sides shares one id, and the
		// next kind gets the next number.
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsQuatavikMod elements;
		protected final int sortid;

		public ModElement(ElementsQuatavikMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// For example 10 against 41 gives -31, so the element with sortid 10 sorts first.
			return this.sortid - other.sortid;
		}
	}
}
