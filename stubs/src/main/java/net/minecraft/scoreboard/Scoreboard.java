// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, ScoreObjective> field_96545_a = new HashMap<>();
	private final Map<String, Map<ScoreObjective, Score>> field_96544_c = new HashMap<>();
	private final Map<String, ScorePlayerTeam> field_96542_e = new HashMap<>();
	private final Map<String, ScorePlayerTeam> field_96540_f = new HashMap<>();

	public ScoreObjective func_96518_b(String name) {
		return field_96545_a.get(name);
	}

	public ScoreObjective func_96535_a(String name, ScoreCriteria criteria) {
		if (field_96545_a.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		ScoreObjective objective = new ScoreObjective(this, name, criteria);
		field_96545_a.put(name, objective);
		return objective;
	}

	public Score func_96529_a(String username, ScoreObjective objective) {
		return field_96544_c.computeIfAbsent(username, k -> new HashMap<>()).computeIfAbsent(objective, k -> new Score());
	}

	/**
	 * Reuses an existing team; the game throws instead.
	 */
	public ScorePlayerTeam func_96527_f(String name) {
		return field_96542_e.computeIfAbsent(name, k -> new ScorePlayerTeam());
	}

	/**
	 * Returns true even for an unknown team; the game returns false.
	 */
	public boolean func_151392_a(String player, String team) {
		field_96540_f.put(player, field_96542_e.get(team));
		return true;
	}

	public ScorePlayerTeam func_96509_i(String player) {
		return field_96540_f.get(player);
	}
}
