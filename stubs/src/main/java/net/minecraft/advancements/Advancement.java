// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation field_192081_d;
	final Set<String> criteria;

	public Advancement(ResourceLocation id, Set<String> criteria) {
		this.field_192081_d = id;
		this.criteria = criteria;
	}
}
