// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.scoreboard;

public class ScoreObjective {
	private final String field_96684_b;

	public ScoreObjective(Scoreboard scoreboard, String name, ScoreCriteria criteria) {
		this.field_96684_b = name;
	}

	public String func_96679_b() {
		return field_96684_b;
	}
}
