// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

/** Done when every criterion is obtained; an advancement without criteria is never done. */
public class AdvancementProgress {
	private final Set<String> remaining;
	private final int criteria;

	AdvancementProgress(Advancement advancement) {
		this.remaining = new LinkedHashSet<>(advancement.criteria);
		this.criteria = advancement.criteria.size();
	}

	public boolean func_192105_a() {
		return criteria > 0 && remaining.isEmpty();
	}

	public Iterable<String> func_192107_d() {
		return new LinkedHashSet<>(remaining);
	}

	boolean func_192109_a(String criterion) {
		return remaining.remove(criterion);
	}
}
