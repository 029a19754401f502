// Stand-in host of Minecraft 1.12.2 and Forge for the quatavik mod (not the game): a short example run.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

/** Loads the mod as the client with an integrated server, joins one player, ticks, prints the log. */
public final class Example {
	private Example() {
	}

	public static void main(String[] args) throws Exception {
		Object mod = Host.load(Class.forName("quatavik.QuatavikMod"), Side.CLIENT);
		System.out.println("== loaded " + mod.getClass().getName());
		MinecraftServer server = Host.startServer();
		EntityPlayerMP player = server.join("Dev");
		for (int tick = 0; tick < 20; tick++)
			server.tick();
		System.out.println("== server log");
		server.log.forEach(System.out::println);
		System.out.println("== world");
		server.world.recorded.forEach(System.out::println);
		System.out.println("== " + player.func_70005_c_() + ": level " + player.field_71068_ca + ", chat " + player.chat
				+ ", action bar " + player.actionBar);
		System.out.println("== client screen " + Minecraft.func_71410_x().field_71462_r + ", drawn "
				+ Minecraft.func_71410_x().drawn);
	}
}
