// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.storage.MapStorage;

public abstract class World {
	public final boolean field_72995_K;
	protected final MapStorage field_72988_C = new MapStorage();
	protected final Scoreboard field_96442_D = new Scoreboard();
	/** What the world played and showed (sounds, particles), in order: the stand-in's record. */
	public final List<String> recorded = new ArrayList<>();

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public MapStorage func_175693_T() {
		return field_72988_C;
	}

	public Scoreboard func_96441_U() {
		return field_96442_D;
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category,
			float volume, float pitch) {
		recorded.add("sound " + sound.func_187503_a() + " volume " + volume + " pitch " + pitch);
	}
}
