/*
 * Checks the ninja start reward on ticks. A new player should get the ninja advancement, 10 levels
 * and a random whole amount of ninja XP, each once. With Ninja_Start off, the advancements should
 * be revoked, the XP taken back and the levels reset, also once. The ninja XP target should stay
 * the bare player name even with a team prefix.
 */
package quatavik.procedure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quatavik.HostedTest;
import quatavik.QuatavikModVariables;

class ProcedureNinjaStartONTest extends HostedTest {
	@Test
	void aNewPlayerStartsAsNinjaOnce() {
		server.tick();
		server.tick();
		assertTrue(done("quatavik:started_as_ninja"));
		assertEquals(1, ran("advancement grant @s only narutomod:ninjaachievement"));
		// 10l is the xp command's level form: ten levels.
		assertEquals(1, ran("xp 10l @s"));
		// The pattern accepts 0 to 299 followed by .0 for player Dev, so the random start XP must
		// be a whole number in that range.
		assertEquals(1, server.log.stream().filter(line -> line.matches(".*: addninjaxp Dev ([0-9]|[1-9][0-9]|[12][0-9][0-9])\\.0")).count());
	}

	@Test
	void turnedOffTheStartRewardsAreTakenBackOnce() {
		QuatavikModVariables.MapVariables.get(server.world).Ninja_Start = false;
		grant("quatavik:started_as_ninja");
		// Level 25 and battle_experience 420 make the reversal visible: XP goes down by exactly
		// 420, and the levels drop to 0.
		player.field_71068_ca = 25;
		player.getEntityData().func_74780_a("battle_experience", 420);
		server.tick();
		server.tick();
		assertFalse(done("quatavik:started_as_ninja"));
		assertEquals(1, ran("advancement revoke @s only quatavik:started_as_ninja"));
		assertEquals(1, ran("advancement revoke @s only narutomod:ninjaachievement"));
		assertEquals(1, ran("addninjaxp Dev -420.0"));
		assertEquals(0, player.field_71068_ca);
	}

	@Test
	void aTeamsPrefixAndSuffixStayOutOfTheNinjaXpTarget() {
		// A team with a prefix; the target must still be the bare name Dev.
		player.func_96123_co().func_96527_f("leaf").func_96666_b("[Leaf] ");
		player.func_96123_co().func_151392_a("Dev", "leaf");
		server.tick();
		assertEquals(1, server.log.stream().filter(line -> line.matches(".*: addninjaxp Dev [0-9]+\\.0")).count());
		QuatavikModVariables.MapVariables.get(server.world).Ninja_Start = false;
		server.tick();
		// Expects -0.0, the negation of a zero battle_experience.
		assertEquals(1, ran("addninjaxp Dev -0.0"));
	}
}
