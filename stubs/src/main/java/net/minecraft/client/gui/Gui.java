// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
	/** Draws a part of the bound texture: recorded with that texture's name. */
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth,
			float textureHeight) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.drawn.add(mc.field_71446_o.bound + " at " + x + "," + y + " size " + width + "x" + height);
	}
}
