// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.client.settings;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class KeyBinding {
	private final String field_74515_c;
	private boolean field_74513_e;

	public KeyBinding(String description, int keyCode, String category) {
		this.field_74515_c = description;
	}

	public String func_151464_g() {
		return field_74515_c;
	}

	public boolean func_151470_d() {
		return field_74513_e;
	}

	/** The player presses (true) or lets go of (false) the key: Forge's key input event follows. */
	public void setPressed(boolean pressed) {
		field_74513_e = pressed;
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}
}
