// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

/** Holds a world's saved data; saving writes dirty data to NBT, loading reads it back. */
public class MapStorage {
	private final Map<String, WorldSavedData> field_75749_b = new HashMap<>();
	/** What was saved, by name: the stand-in's disk. */
	private final Map<String, NBTTagCompound> saved = new HashMap<>();

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String dataIdentifier) {
		WorldSavedData data = field_75749_b.get(dataIdentifier);
		if (data == null && saved.containsKey(dataIdentifier)) {
			try {
				data = clazz.getConstructor(String.class).newInstance(dataIdentifier);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Failed to instantiate " + clazz, e);
			}
			data.func_76184_a(saved.get(dataIdentifier));
			field_75749_b.put(dataIdentifier, data);
		}
		return data;
	}

	public void func_75745_a(String dataIdentifier, WorldSavedData data) {
		field_75749_b.put(dataIdentifier, data);
	}

	/** Writes every dirty data to NBT and forgets the loaded objects, as a save and reload would. */
	public void func_75744_a() {
		for (WorldSavedData data : field_75749_b.values()) {
			if (data.func_76188_b()) {
				saved.put(data.field_76190_i, data.func_189551_b(new NBTTagCompound()));
				data.func_76186_a(false);
			}
		}
		field_75749_b.clear();
	}
}
