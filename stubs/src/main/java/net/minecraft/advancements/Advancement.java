// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.advancements;

import java.util.Set;

public class Advancement {
	final Set<String> criteria;

	public Advancement(Set<String> criteria) {
		this.criteria = criteria;
	}
}
