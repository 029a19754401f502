// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.util;

public interface IThreadListener {
	/** The stand-in has one thread, so a task runs at once, as the game does on its own thread. */
	void func_152344_a(Runnable runnable);
}
