// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public final List<ItemStack> field_70462_a = new ArrayList<>();
	public boolean func_70441_a(ItemStack stack) {
		return field_70462_a.add(stack);
	}

	public void func_174888_l() {
		field_70462_a.clear();
	}
}
