/*
 * Eats jutsu XP items from a 16-stack and reads back the amounts sent in the logged addxp2jutsu
 * commands. It checks that each eat uses one item and that each amount stays within a cap set by
 * the JXPadded score.
 */
package quatavik.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import quatavik.HostedTest;

import net.minecraft.item.ItemStack;

class ItemJutsuEXPTest extends HostedTest {
	private List<Integer> eat(int times) {
		ItemStack stack = new ItemStack(ItemJutsuEXP.block, 16);
		server.log.clear();
		for (int i = 0; i < times; i++)
			ItemJutsuEXP.block.func_77654_b(stack, server.world, player);
		// One item per eat, so eat(15) leaves 1 of the 16.
		assertEquals(16 - times, stack.func_190916_E());
		// The amount is the last space-separated token of each addxp2jutsu line.
		return server.log.stream().filter(line -> line.contains(": addxp2jutsu "))
				.map(line -> Integer.parseInt(line.substring(line.lastIndexOf(' ') + 1))).collect(Collectors.toList());
	}

	@Test
	void eatingSendsJutsuXpAndShrinksTheStack() {
		List<Integer> amounts = eat(1);
		assertEquals(1, amounts.size());
		assertTrue(amounts.get(0) >= 0 && amounts.get(0) <= 100);
	}

	@Test
	void eachJXPaddedTierCapsTheAmount() {
		// Pairs of JXPadded score and the highest amount allowed at it; 201 stands for any score
		// above 200.
		int[][] tiers = {{50, 50}, {100, 40}, {150, 30}, {200, 20}, {201, 10}};
		for (int[] tier : tiers) {
			score("JXPadded", tier[0]);
			List<Integer> amounts = eat(15);
			assertEquals(15, amounts.size());
			assertTrue(amounts.stream().allMatch(n -> n >= 0 && n <= tier[1]), "JXPadded " + tier[0] + ": " + amounts);
		}
	}
}
