package quatavik;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class QuatavikModVariables {
	/**
	 * World-wide flags, kept in the world's map storage and saved with it. Starting_Jutsus is off
	 * until the command turns it on; Ninja_Start is on, so new players start as ninja.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "quatavik_mapvars";
		public boolean Starting_Jutsus = false;
		public boolean Ninja_Start = true;

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String name) {
			super(name);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			Starting_Jutsus = nbt.func_74767_n("Starting_Jutsus");
			Ninja_Start = nbt.func_74767_n("Ninja_Start");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74757_a("Starting_Jutsus", Starting_Jutsus);
			nbt.func_74757_a("Ninja_Start", Ninja_Start);
			return nbt;
		}

		/** Marks the data to be saved; on the server, sends it to every client. */
		public void syncData(World world) {
			this.func_76185_a();
			if (!world.field_72995_K)
				QuatavikMod.PACKET_HANDLER.sendToAll(new WorldSavedDataSyncMessage(this));
		}

		public static MapVariables get(World world) {
			MapVariables instance = (MapVariables) world.func_175693_T().func_75742_a(MapVariables.class, DATA_NAME);
			if (instance == null) {
				instance = new MapVariables();
				world.func_175693_T().func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}
	}

	/** On the client: the server's values replace the client world's copy. */
	public static class WorldSavedDataSyncMessageHandler implements IMessageHandler<WorldSavedDataSyncMessage, IMessage> {
		@Override
		public IMessage onMessage(WorldSavedDataSyncMessage message, MessageContext context) {
			Minecraft.func_71410_x().func_152344_a(() -> Minecraft.func_71410_x().field_71441_e.func_175693_T()
					.func_75745_a(MapVariables.DATA_NAME, message.data));
			return null;
		}
	}

	public static class WorldSavedDataSyncMessage implements IMessage {
		public MapVariables data;

		public WorldSavedDataSyncMessage() {
		}

		public WorldSavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeBoolean(data.Starting_Jutsus);
			buf.writeBoolean(data.Ninja_Start);
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			data = new MapVariables();
			data.Starting_Jutsus = buf.readBoolean();
			data.Ninja_Start = buf.readBoolean();
		}
	}
}
