/*
 * Adds the /startingjutsu server command, which hands the sender's entity and world to
 * ProcedureStartingJutsuCommandExecuted.
 */
package quatavik.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.procedure.ProcedureStartingJutsuCommandExecuted;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@ElementsQuatavikMod.ModElement.Tag
public class CommandStartingJutsu extends ElementsQuatavikMod.ModElement {
	public CommandStartingJutsu(ElementsQuatavikMod instance) {
		super(instance, 41);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// Registered each time a server starts, so integrated and dedicated servers both get the
		// command.
		event.registerServerCommand(new CommandHandler());
	}

	public static class CommandHandler implements ICommand {
		@Override
		public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
			// Anyone may run it; the procedure checks permission level 4 itself and answers others.
			return true;
		}

		@Override
		public List<String> func_71514_a() {
			// No aliases; only the name below runs it.
			return new ArrayList<>();
		}

		@Override
		public String func_71517_b() {
			return "startingjutsu";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/startingjutsu";
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] cmd) {
			// Senders without an entity, such as the server console, give null here, and then the
			// command does nothing.
			Entity entity = sender.func_174793_f();
			if (entity != null) {
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				// Arguments are ignored; the procedure receives only the entity and world under
				// these keys.
				ProcedureStartingJutsuCommandExecuted.executeProcedure($_dependencies);
			}
		}
	}
}
