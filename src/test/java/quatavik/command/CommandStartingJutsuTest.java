/*
 * Tests /startingjutsu: an operator at level 4 toggles Starting_Jutsus on the server, the change
 * reaches the client's copy, and the flag is saved; at level 2 it stays off with an error in chat.
 */
package quatavik.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import quatavik.HostedTest;
import quatavik.QuatavikModVariables.MapVariables;
import quatavik.item.ItemJutsuEXP;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

class CommandStartingJutsuTest extends HostedTest {
	private boolean onClient() {
		// The client world's copy, which changes only when the sync message arrives.
		return MapVariables.get(Minecraft.func_71410_x().field_71441_e).Starting_Jutsus;
	}

	@Test
	void anOpTogglesStartingJutsusForEveryone() {
		server.func_184103_al().addOp(player.func_146103_bH(), 4);
		// Granted beforehand so turning the flag on has a lock to revoke.
		grant("quatavik:jutsu_lock");
		// Three JutsuEXP, to see what turning on and off does to the inventory.
		player.field_71071_by.func_70441_a(new ItemStack(ItemJutsuEXP.block, 3));

		server.func_71187_D().func_71556_a(player, "/startingjutsu");
		assertTrue(MapVariables.get(server.world).Starting_Jutsus);
		assertTrue(onClient());
		assertEquals(Arrays.asList("§nStarting Jutsus: §a§lON"), player.chat);
		// Turning on revoked the lock once.
		assertEquals(1, ran("advancement revoke @s only quatavik:jutsu_lock"));
		assertFalse(done("quatavik:jutsu_lock"));
		// After turning on, the inventory holds one entry.
		assertEquals(1, player.field_71071_by.field_70462_a.size());

		grant("quatavik:jutsu_lock");
		server.func_71187_D().func_71556_a(player, "/startingjutsu");
		assertFalse(MapVariables.get(server.world).Starting_Jutsus);
		assertFalse(onClient());
		assertEquals("§nStarting Jutsus: §c§lOFF", player.chat.get(1));
		// Still 1: turning off revokes nothing, though the lock was granted again.
		assertEquals(1, ran("advancement revoke @s only quatavik:jutsu_lock"));
		// Turning off empties the inventory.
		assertTrue(player.field_71071_by.field_70462_a.isEmpty());
	}

	@Test
	void turningItOnWithoutTheLockRevokesNothing() {
		server.func_184103_al().addOp(player.func_146103_bH(), 4);
		server.func_71187_D().func_71556_a(player, "/startingjutsu");
		assertTrue(MapVariables.get(server.world).Starting_Jutsus);
		assertEquals(0, ran("advancement revoke @s only quatavik:jutsu_lock"));
	}

	@Test
	void belowLevelFourTheFlagStays() {
		server.func_184103_al().addOp(player.func_146103_bH(), 2);
		server.func_71187_D().func_71556_a(player, "/startingjutsu");
		assertFalse(MapVariables.get(server.world).Starting_Jutsus);
		assertEquals(Arrays.asList("§c§lPermission level too low."), player.chat);
	}

	@Test
	void theFlagIsSavedWithTheWorld() {
		server.func_184103_al().addOp(player.func_146103_bH(), 4);
		server.func_71187_D().func_71556_a(player, "/startingjutsu");
		// Saves the map data, then the same name is read back.
		server.world.func_175693_T().func_75744_a();
		MapVariables reloaded = MapVariables.get(server.world);
		assertTrue(reloaded.Starting_Jutsus);
		// Ninja_Start was never changed and keeps its default of true.
		assertTrue(reloaded.Ninja_Start);
	}
}
