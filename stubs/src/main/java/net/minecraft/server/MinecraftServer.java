// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** A server with one world. Start one with standin.Host.startServer(). */
public class MinecraftServer implements IThreadListener {
	public final ServerCommandManager field_71321_q = new ServerCommandManager(this);
	private final PlayerList field_71318_t = new PlayerList(this);
	private final AdvancementManager field_191958_ad = new AdvancementManager();
	public final WorldServer world = new WorldServer(this);
	/** Commands run and messages broadcast, in order: the stand-in's server log. */
	public final List<String> log = new ArrayList<>();

	public ICommandManager func_71187_D() {
		return field_71321_q;
	}

	public PlayerList func_184103_al() {
		return field_71318_t;
	}

	public AdvancementManager func_191949_aK() {
		return field_191958_ad;
	}

	@Override
	public void func_152344_a(Runnable runnable) {
		runnable.run();
	}

	/**
	 * A player joins the world. On the client side the client plays as this player: its own copy of
	 * the player in its own world.
	 */
	public EntityPlayerMP join(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
		EntityPlayerMP player = new EntityPlayerMP(this, world, profile);
		new NetHandlerPlayServer(player);
		field_71318_t.field_72404_b.add(player);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null) {
			mc.field_71441_e = new WorldClient();
			mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, profile);
			mc.serverPlayer = player;
			mc.func_147108_a(null);
		}
		return player;
	}

	/** One server tick: each player ticks (Forge's player tick events around its effects). */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (EntityPlayerMP player : new ArrayList<>(field_71318_t.field_72404_b)) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.func_70071_h_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
