/*
 * Checks the one-time grant of starting jutsus. With the Starting_Jutsus world flag on and
 * acquired_ninjutsu held, ticking should set jutsu_lock and revoke each matching jutsu advancement
 * once. Without the flag, or without ninjutsu, nothing should happen.
 */
package quatavik.procedure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quatavik.HostedTest;
import quatavik.QuatavikModVariables;

class ProcedureGiveJutsuTest extends HostedTest {
	@Test
	void givesTheAcquiredJutsusOncePerPlayer() {
		QuatavikModVariables.MapVariables.get(server.world).Starting_Jutsus = true;
		grant("quatavik:acquired_ninjutsu");
		grant("quatavik:acquired_katon");
		grant("quatavik:acquired_yoton");
		server.tick();
		// A second tick, yet each revoke is expected only once, with jutsu_lock set.
		server.tick();
		assertTrue(done("quatavik:jutsu_lock"));
		assertEquals(1, ran("advancement revoke @s only quatavik:ninjutsu"));
		assertEquals(1, ran("advancement revoke @s only quatavik:katon"));
		assertEquals(1, ran("advancement revoke @s only quatavik:yoton"));
		// doton was never acquired, so its advancement must not be revoked.
		assertEquals(0, ran("advancement revoke @s only quatavik:doton"));
		assertFalse(done("quatavik:ninjutsu"));
	}

	@Test
	void nothingWithoutTheFlagOrNinjutsu() {
		grant("quatavik:acquired_ninjutsu");
		server.tick();
		assertFalse(done("quatavik:jutsu_lock"));
		QuatavikModVariables.MapVariables.get(server.world).Starting_Jutsus = true;
		// Revoked through a real command, so the flag is on while ninjutsu is no longer held.
		server.func_71187_D().func_71556_a(player, "advancement revoke @s only quatavik:acquired_ninjutsu");
		server.tick();
		assertFalse(done("quatavik:jutsu_lock"));
		assertEquals(0, ran("advancement revoke @s only quatavik:ninjutsu"));
	}
}
