// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.advancements;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

/** Loads assets/<domain>/advancements/<path>.json from the classpath; an unknown id is null. */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> field_192784_c = new HashMap<>();

	/**
	 * Loads one advancement's JSON on its first lookup and keeps only its criteria names; the game
	 * instead loads every advancement at startup.
	 */
	public Advancement func_192778_a(ResourceLocation id) {
		if (!field_192784_c.containsKey(id))
			field_192784_c.put(id, load(id));
		return field_192784_c.get(id);
	}

	private static Advancement load(ResourceLocation id) {
		String path = "assets/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json";
		try (InputStream in = AdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			return new Advancement(new LinkedHashSet<>(json.getAsJsonObject("criteria").keySet()));
		} catch (Exception e) {
			throw new IllegalStateException("Couldn't load advancement " + id, e);
		}
	}
}
