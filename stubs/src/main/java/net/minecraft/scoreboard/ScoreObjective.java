// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.scoreboard;

public class ScoreObjective {
	public ScoreObjective(Scoreboard scoreboard, String name, ScoreCriteria criteria) {
	}
}
