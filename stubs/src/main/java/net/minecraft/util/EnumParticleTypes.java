// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.util;

public enum EnumParticleTypes {
	WATER_DROP, DRIP_WATER, CLOUD, WATER_WAKE, SUSPENDED_DEPTH
}
