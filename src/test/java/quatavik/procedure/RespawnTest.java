/*
 * Respawns the player through the player list and checks the respawn handlers. Charging should
 * stop on respawn. A started ninja should get 10 levels at once and, one tick later, the
 * keepNinjaXP score as ninja XP. At level zero, every nature advancement should be revoked, while
 * one level is enough to keep them.
 */
package quatavik.procedure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quatavik.HostedTest;
import quatavik.QuatavikModVariables;

/** What the respawn handlers do: NarutoDeath, NinjaOnRespawn and ResetOnDeath. */
class RespawnTest extends HostedTest {
	private void respawn() {
		server.func_184103_al().func_72368_a(player, 0, false);
	}

	@Test
	void respawnStopsCharging() {
		grant("quatavik:chakra_charge_advancement");
		respawn();
		assertEquals(1, ran("advancement revoke @s only quatavik:chakra_charge_advancement"));
		assertFalse(done("quatavik:chakra_charge_advancement"));
		// The count must stay 1: with the advancement already gone, a second respawn runs no
		// revoke.
		respawn();
		assertEquals(1, ran("advancement revoke @s only quatavik:chakra_charge_advancement"));
	}

	@Test
	void aNinjaRespawnsWithLevelsAndGetsNinjaXpOneTickLater() {
		grant("quatavik:started_as_ninja");
		score("keepNinjaXP", 30);
		// 7.9 battle experience is expected to give 3.5 ChakraPathwaySystem after the delayed
		// tick.
		player.getEntityData().func_74780_a("battle_experience", 7.9);
		respawn();
		// Levels come back at once; the ninja XP command must not have run yet.
		assertEquals(10, player.field_71068_ca);
		assertEquals(0, ran("addninjaxp Dev 30"));
		server.tick();
		assertEquals(1, ran("addninjaxp Dev 30"));
		assertEquals(3.5, player.getEntityData().func_74769_h("ChakraPathwaySystem"));
		server.tick();
		// A further tick must not repeat the delayed step; the count stays 1.
		assertEquals(1, ran("addninjaxp Dev 30"));
	}

	@Test
	void aTeamsPrefixAndSuffixStayOutOfTheNinjaXpTarget() {
		player.func_96123_co().func_96527_f("leaf").func_96662_c(" [Leaf]");
		player.func_96123_co().func_151392_a("Dev", "leaf");
		grant("quatavik:started_as_ninja");
		score("keepNinjaXP", 30);
		respawn();
		server.tick();
		assertEquals(1, ran("addninjaxp Dev 30"));
	}

	@Test
	void ninjaRespawnRules() {
		grant("quatavik:started_as_ninja");
		// with levels left, none are added
		player.field_71068_ca = 3;
		respawn();
		server.tick();
		assertEquals(3, player.field_71068_ca);
		// Cleared so the check below sees only the next respawn.
		server.log.clear();
		// a negative keepNinjaXP skips the delayed step
		score("keepNinjaXP", -1);
		respawn();
		server.tick();
		assertTrue(server.log.stream().noneMatch(line -> line.contains(": addninjaxp ")));
		// with Ninja_Start off nothing happens
		QuatavikModVariables.MapVariables.get(server.world).Ninja_Start = false;
		player.field_71068_ca = 0;
		score("keepNinjaXP", 0);
		respawn();
		server.tick();
		assertEquals(0, player.field_71068_ca);
		// No run with the zero amount either, so nothing was sent while Ninja_Start is off.
		assertEquals(0, ran("addninjaxp Dev 0"));
	}

	@Test
	void atLevelZeroTheNaturesAreReset() {
		grant("quatavik:acquired_doton");
		respawn();
		// Revokes for all seven natures are expected even though only doton was granted.
		for (String nature : new String[] {"doton", "suiton", "katon", "futon", "raiton", "yoton", "ninjutsu"})
			assertEquals(1, ran("advancement revoke @s only quatavik:acquired_" + nature), nature);
		assertFalse(done("quatavik:acquired_doton"));
	}

	@Test
	void withLevelsTheNaturesStay() {
		grant("quatavik:acquired_doton");
		// A single level is enough to keep the natures.
		player.field_71068_ca = 1;
		respawn();
		assertEquals(0, ran("advancement revoke @s only quatavik:acquired_doton"));
		assertTrue(done("quatavik:acquired_doton"));
	}
}
