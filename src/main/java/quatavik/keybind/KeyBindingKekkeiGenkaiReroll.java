/*
 * Client key binding that opens the reroll screen directly; nothing is sent here, since the screen
 * sends its own clicks to the server.
 */
package quatavik.keybind;

import quatavik.ElementsQuatavikMod;
import quatavik.gui.GuiKekkeiGenkaiReroll;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Opens the kekkei genkai reroll screen when pressed with no screen open.
 */
@ElementsQuatavikMod.ModElement.Tag
public class KeyBindingKekkeiGenkaiReroll extends ElementsQuatavikMod.ModElement {
	@SideOnly(Side.CLIENT)
	private KeyBinding keys;

	public KeyBindingKekkeiGenkaiReroll(ElementsQuatavikMod instance) {
		super(instance, 65);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		// 37 is the K key
		keys = new KeyBinding("key.quatavik.kekkei_genkai_reroll", 37, "key.categories.quatavik");
		ClientRegistry.registerKeyBinding(keys);
		// Without this registration onKeyInput gets no events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Checked on each key event; requiring no open screen keeps an open screen, this one
		// included, from being replaced.
		if (Minecraft.func_71410_x().field_71462_r == null && keys.func_151470_d())
			Minecraft.func_71410_x().func_147108_a(new GuiKekkeiGenkaiReroll.GuiWindow());
	}
}
