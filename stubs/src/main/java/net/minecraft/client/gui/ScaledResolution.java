// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The GUI scale is 2: each GUI pixel is two of the window's. */
public class ScaledResolution {
	private final int field_78333_a;
	private final int field_78331_b;

	public ScaledResolution(Minecraft mc) {
		this.field_78333_a = mc.field_71443_c / 2;
		this.field_78331_b = mc.field_71440_d / 2;
	}

	public int func_78326_a() {
		return field_78333_a;
	}

	public int func_78328_b() {
		return field_78331_b;
	}
}
