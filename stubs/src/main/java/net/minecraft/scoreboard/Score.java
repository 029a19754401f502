// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.scoreboard;

public class Score {
	private int field_96655_e;

	public int func_96652_c() {
		return field_96655_e;
	}

	public void func_96647_c(int points) {
		this.field_96655_e = points;
	}
}
