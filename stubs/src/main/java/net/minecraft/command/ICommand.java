// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.command;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public interface ICommand {
	String func_71517_b();

	String func_71518_a(ICommandSender sender);

	List<String> func_71514_a();

	void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

	boolean func_184882_a(MinecraftServer server, ICommandSender sender);
}
