// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.world;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IThreadListener;

/**
 * Spawns no particles and sends no packets, unlike the game, which sends them to nearby players;
 * this stub only records the type and count.
 */
public class WorldServer extends World implements IThreadListener {
	private final MinecraftServer field_73061_a;

	public WorldServer(MinecraftServer server) {
		super(false);
		this.field_73061_a = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return field_73061_a;
	}

	public AdvancementManager func_191952_z() {
		return field_73061_a.func_191949_aK();
	}

	@Override
	public void func_152344_a(Runnable runnable) {
		field_73061_a.func_152344_a(runnable);
	}

	public void func_175739_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord,
			int numberOfParticles, double xOffset, double yOffset, double zOffset, double particleSpeed,
			int... particleArguments) {
		recorded.add("particle " + particleType + " x" + numberOfParticles);
	}
}
