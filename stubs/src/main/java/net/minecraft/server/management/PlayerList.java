// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList {
	private final MinecraftServer field_72400_f;
	public final List<EntityPlayerMP> field_72404_b = new ArrayList<>();
	private final Map<UUID, Integer> ops = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.field_72400_f = server;
	}

	/** Makes the player an op of the given level (4 is the highest). */
	public void addOp(GameProfile profile, int level) {
		ops.put(profile.getId(), level);
	}

	public int opLevel(GameProfile profile) {
		return ops.getOrDefault(profile.getId(), 0);
	}

	public void func_148539_a(ITextComponent component) {
		field_72400_f.log.add("[broadcast] " + component.func_150260_c());
		for (EntityPlayerMP player : field_72404_b)
			player.func_145747_a(component);
	}

	/** The player comes back (after death, or out of the End): Forge's respawn event is posted. */
	public EntityPlayerMP func_72368_a(EntityPlayerMP player, int dimension, boolean conqueredEnd) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, conqueredEnd));
		return player;
	}
}
