// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<>();

	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	public void func_73866_w_() {
	}

	/** A left click at this point: the button under it is pressed. Public here for the host's mouse. */
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0)
			return;
		for (GuiButton button : new ArrayList<>(field_146292_n)) {
			if (button.func_146116_c(mouseX, mouseY)) {
				func_146284_a(button);
				return;
			}
		}
	}

	protected void func_146284_a(GuiButton button) throws IOException {
	}

	public List<GuiButton> buttons() {
		return field_146292_n;
	}
}
