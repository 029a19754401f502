// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;

/**
 * Every command is written to the server log. A registered mod command runs if it allows the sender.
 * Of vanilla's commands only two forms are carried out, on advancements and effects that a mod
 * loaded: "advancement grant|revoke @s only <id>" and "effect @s <id> 0" (clears the effect).
 * Every other command (vanilla's, or another mod's) is not rebuilt: it is only logged.
 */
public class ServerCommandManager implements ICommandManager {
	private final MinecraftServer server;
	private final Map<String, ICommand> field_71562_a = new HashMap<>();

	public ServerCommandManager(MinecraftServer server) {
		this.server = server;
	}

	public ICommand func_71560_a(ICommand command) {
		field_71562_a.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a())
			field_71562_a.putIfAbsent(alias, command);
		return command;
	}

	@Override
	public int func_71556_a(ICommandSender sender, String rawCommand) {
		String command = rawCommand.startsWith("/") ? rawCommand.substring(1) : rawCommand;
		Entity entity = sender.func_174793_f();
		server.log.add("command by " + (entity != null ? entity.func_70005_c_() : sender.func_70005_c_()) + ": " + command);
		String[] words = command.split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		ICommand modCommand = field_71562_a.get(words[0]);
		if (modCommand == null)
			return vanilla(words, entity);
		if (!modCommand.func_184882_a(server, sender)) {
			sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
			return 0;
		}
		try {
			modCommand.func_184881_a(server, sender, args);
			return 1;
		} catch (CommandException e) {
			sender.func_145747_a(new TextComponentString(e.getMessage()));
			return 0;
		}
	}

	private int vanilla(String[] words, Entity self) {
		if (words.length == 5 && words[0].equals("advancement") && words[2].equals("@s") && words[3].equals("only")
				&& self instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP) self;
			Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation(words[4]));
			if (advancement == null)
				return 0;
			if (words[1].equals("grant")) {
				for (String criterion : player.func_192039_O().func_192747_a(advancement).func_192107_d())
					player.func_192039_O().func_192750_a(advancement, criterion);
				return 1;
			}
			if (words[1].equals("revoke")) {
				player.func_192039_O().revoke(advancement);
				return 1;
			}
		}
		if (words.length == 4 && words[0].equals("effect") && words[1].equals("@s") && words[3].equals("0")
				&& self instanceof EntityLivingBase) {
			Potion potion = Potion.field_188414_b.func_82594_a(new ResourceLocation(words[2]));
			if (potion != null && ((EntityLivingBase) self).func_184596_c(potion) != null)
				return 1;
		}
		return 0;
	}
}
