// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150260_c();
}
