/*
 * Client screen plus the message that carries its clicks: the screen sends the pressed button's
 * id, and the server runs the action for the sending player.
 */
package quatavik.gui;

import java.util.HashMap;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.QuatavikMod;
import quatavik.procedure.ProcedureChangeButton;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The kekkei genkai reroll screen: its one button, Change, has the server run ProcedureChangeButton
 * for the player who clicked it.
 */
@ElementsQuatavikMod.ModElement.Tag
public class GuiKekkeiGenkaiReroll extends ElementsQuatavikMod.ModElement {
	public GuiKekkeiGenkaiReroll(ElementsQuatavikMod instance) {
		super(instance, 66);
	}

	@Override
	public void initElements() {
		// Registered in initElements, before any screen can send it; SERVER means only the server
		// handles it.
		elements.addNetworkMessage(GUIButtonPressedMessageHandler.class, GUIButtonPressedMessage.class, Side.SERVER);
	}

	@SideOnly(Side.CLIENT)
	public static class GuiWindow extends GuiScreen {
		@Override
		public void func_73866_w_() {
			super.func_73866_w_();
			// Centered 60 by 20 button: on a 320 by 240 screen it spans x 130 to 190 and y 110 to
			// 130.
			this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 30, this.field_146295_m / 2 - 10, 60, 20,
					I18n.func_135052_a("gui.quatavik.kekkei_genkai_reroll.change")));
		}

		@Override
		protected void func_146284_a(GuiButton button) {
			// Any button's id is sent; the server decides what it means.
			QuatavikMod.PACKET_HANDLER.sendToServer(new GUIButtonPressedMessage(button.field_146127_k));
		}
	}

	public static class GUIButtonPressedMessageHandler implements IMessageHandler<GUIButtonPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(GUIButtonPressedMessage message, MessageContext context) {
			// The player comes from the connection that sent the message, not from the payload.
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			// onMessage runs on the network thread, so the action is queued to run on the world's
			// thread.
			entity.func_71121_q().func_152344_a(() -> handleButtonAction(entity, message.buttonID));
			return null;
		}
	}

	public static class GUIButtonPressedMessage implements IMessage {
		int buttonID;

		public GUIButtonPressedMessage() {
		}

		public GUIButtonPressedMessage(int buttonID) {
			this.buttonID = buttonID;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			// One int; fromBytes reads it back in the same order.
			buf.writeInt(buttonID);
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			buttonID = buf.readInt();
		}
	}

	private static void handleButtonAction(EntityPlayer entity, int buttonID) {
		// Only id 0, the Change button, does anything; other ids are ignored.
		if (buttonID == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureChangeButton.executeProcedure($_dependencies);
		}
	}
}
