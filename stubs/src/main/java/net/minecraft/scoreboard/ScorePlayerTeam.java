// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.scoreboard;

/** A team whose name prefix and suffix the game puts around a member's display name. */
public class ScorePlayerTeam {
	private String field_96674_e = "";
	private String field_96671_f = "";

	public void func_96666_b(String prefix) {
		this.field_96674_e = prefix;
	}

	public void func_96662_c(String suffix) {
		this.field_96671_f = suffix;
	}

	public static String func_96667_a(ScorePlayerTeam team, String name) {
		return team == null ? name : team.field_96674_e + name + team.field_96671_f;
	}
}
