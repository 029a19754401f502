/*
 * Client key binding whose release is sent to the server as an empty message; the server handler
 * runs the procedure for the sending player on the world's thread. pressed carries state between
 * key events, so a release is recognised as the key being up after a press was seen.
 */
package quatavik.keybind;

import java.util.HashMap;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.QuatavikMod;
import quatavik.procedure.ProcedureChakraChargeButtonOnKeyReleased;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The chakra charge key. Releasing it with no screen open tells the server, which runs
 * ProcedureChakraChargeButtonOnKeyReleased for that player.
 */
@ElementsQuatavikMod.ModElement.Tag
public class KeyBindingChakraChargeButton extends ElementsQuatavikMod.ModElement {
	@SideOnly(Side.CLIENT)
	private KeyBinding keys;
	/**
	 * Set while the key was last seen down with no screen open; it makes one release send one
	 * message.
	 */
	private boolean pressed = false;

	public KeyBindingChakraChargeButton(ElementsQuatavikMod instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// initElements runs on both sides in sortid order, so this message kind gets the same id
		// on client and server.
		elements.addNetworkMessage(KeyBindingPressedMessageHandler.class, KeyBindingPressedMessage.class, Side.SERVER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		// 46 is the C key
		keys = new KeyBinding("key.quatavik.chakra_charge_button", 46, "key.categories.quatavik");
		ClientRegistry.registerKeyBinding(keys);
		// Registering this element on the bus is what makes onKeyInput receive events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// While a screen is open, key events change nothing, so a release made in a screen is sent
		// only on the next key event with no screen open.
		if (Minecraft.func_71410_x().field_71462_r == null) {
			if (keys.func_151470_d()) {
				pressed = true;
			} else if (pressed) {
				// Key up after a press: send once and clear, so later events with the key up send
				// nothing.
				QuatavikMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
				pressed = false;
			}
		}
	}

	public static class KeyBindingPressedMessageHandler implements IMessageHandler<KeyBindingPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(KeyBindingPressedMessage message, MessageContext context) {
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			// Runs pressAction on the world's thread, not the network thread.
			entity.func_71121_q().func_152344_a(() -> pressAction(entity));
			return null;
		}
	}

	/**
	 * No payload: the message kind alone is the signal.
	 */
	public static class KeyBindingPressedMessage implements IMessage {
		public KeyBindingPressedMessage() {
		}

		@Override
		public void toBytes(ByteBuf buf) {
		}

		@Override
		public void fromBytes(ByteBuf buf) {
		}
	}

	private static void pressAction(EntityPlayer entity) {
		World world = entity.field_70170_p;
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		$_dependencies.put("world", world);
		ProcedureChakraChargeButtonOnKeyReleased.executeProcedure($_dependencies);
	}
}
