// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.util.math;

public class BlockPos {
	public BlockPos(double x, double y, double z) {
	}
}
