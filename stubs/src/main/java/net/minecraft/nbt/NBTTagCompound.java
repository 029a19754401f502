// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Keeps values in memory; a missing or other-typed key reads as 0 / false, as in the game. */
public class NBTTagCompound {
	private final Map<String, Object> field_74784_a = new HashMap<>();

	public void func_74780_a(String key, double value) {
		field_74784_a.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = field_74784_a.get(key);
		return value instanceof Double ? (Double) value : 0.0D;
	}

	public void func_74757_a(String key, boolean value) {
		field_74784_a.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(field_74784_a.get(key));
	}
}
