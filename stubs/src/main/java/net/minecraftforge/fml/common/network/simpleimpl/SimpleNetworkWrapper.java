// Stand-in of Forge 1.12.2 for the quatavik mod (not Forge): only what the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel between the client and the server. A message goes over as bytes: its discriminator, then
 * what its toBytes writes; the other side makes a new message of that kind and reads it back.
 */
public class SimpleNetworkWrapper {
	private final String channelName;
	private final Map<Class<?>, Integer> discriminators = new HashMap<>();
	private final Map<Integer, Class<? extends IMessage>> messageTypes = new HashMap<>();
	private final Map<String, IMessageHandler<IMessage, ? extends IMessage>> handlers = new HashMap<>();

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}

	/** The handler gets messages of this kind on the given side. */
	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator,
			Side side) {
		discriminators.put(requestMessageType, discriminator);
		messageTypes.put(discriminator, requestMessageType);
		try {
			handlers.put(side + ":" + discriminator,
					(IMessageHandler<IMessage, ? extends IMessage>) messageHandler.getConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Couldn't make the handler " + messageHandler, e);
		}
	}

	public void sendToServer(IMessage message) {
		EntityPlayerMP player = Minecraft.func_71410_x().serverPlayer;
		deliver(message, new MessageContext(Side.SERVER, player.field_71135_a));
	}

	/** Reaches every player whose client is connected: in the stand-in, the one client. */
	public void sendToAll(IMessage message) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.serverPlayer != null && FMLCommonHandler.instance().getMinecraftServerInstance()
				.func_184103_al().field_72404_b.contains(mc.serverPlayer))
			deliver(message, new MessageContext(Side.CLIENT, null));
	}

	private void deliver(IMessage message, MessageContext context) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		int discriminator = buf.readByte();
		IMessageHandler<IMessage, ? extends IMessage> handler = handlers.get(context.side + ":" + discriminator);
		if (handler == null)
			throw new IllegalStateException("No handler on " + context.side + " for " + message.getClass() + " on " + channelName);
		try {
			IMessage received = messageTypes.get(discriminator).getConstructor().newInstance();
			received.fromBytes(buf);
			handler.onMessage(received, context);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Couldn't make a message " + messageTypes.get(discriminator), e);
		}
	}
}
