// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import standin.Host;

/** Translates with the loaded mods' assets/<modid>/lang/en_us.lang; an unknown key stays as it is. */
public class I18n {
	public static String func_135052_a(String translateKey, Object... parameters) {
		for (String modId : Host.modIds) {
			try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.lang")) {
				if (in == null)
					continue;
				BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
				for (String line = reader.readLine(); line != null; line = reader.readLine())
					if (line.startsWith(translateKey + "="))
						return String.format(line.substring(translateKey.length() + 1), parameters);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return translateKey;
	}
}
