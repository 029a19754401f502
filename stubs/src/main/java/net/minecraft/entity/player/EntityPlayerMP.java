// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public final MinecraftServer field_71133_b;
	public NetHandlerPlayServer field_71135_a;
	private final PlayerAdvancements field_192042_bX;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) {
		super(world, profile);
		this.field_71133_b = server;
		this.field_192042_bX = new PlayerAdvancements();
	}

	public PlayerAdvancements func_192039_O() {
		return field_192042_bX;
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}

	/** Ops pass up to their level; other players pass no check. */
	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		int level = field_71133_b.func_184103_al().opLevel(func_146103_bH());
		return level > 0 && level >= permLevel;
	}

	/** Closes the screen of the client this player plays on. */
	@Override
	public void func_71053_j() {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.serverPlayer == this)
			mc.func_147108_a(null);
	}
}
