/*
 * Ticks the server while the charging advancement is held and checks the pulse it produces. The
 * pulse should renew the charge effect to a length set by battle experience and run a chakra
 * regeneration command whose level rises with it, along with a sound and particles. Further tests
 * check that reaching the cap ends charging only once, that the effect is cut when charging is
 * off, and that the CClock score counts down and stops at zero.
 */
package quatavik.procedure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quatavik.HostedTest;
import quatavik.potion.PotionChakraChargeEffect;

import net.minecraft.potion.PotionEffect;

class ProcedureChakraChargingTest extends HostedTest {
	/**
	 * Grants the charging advancement and sets the two NBT values a pulse reads; called before the
	 * tick.
	 */
	private void charging(double chakra, double battleExperience) {
		grant("quatavik:chakra_charge_advancement");
		player.getEntityData().func_74780_a("ChakraPathwaySystem", chakra);
		player.getEntityData().func_74780_a("battle_experience", battleExperience);
	}

	@Test
	void whileChargingEachPulseGivesTheEffectAndRegeneration() {
		charging(0, 100);
		server.tick();
		assertTrue(server.world.recorded.contains("sound quatavik:chakra_charge volume 0.5 pitch 1.0"));
		assertTrue(server.world.recorded.contains("particle WATER_WAKE x1000"));
		assertEquals(100, effect(PotionChakraChargeEffect.potion).func_76459_b());
		// At battle_experience 100 the regeneration command is expected with amplifier 1.
		assertEquals(1, ran("effect @s narutomod:chakra_regeneration 1 1 true"));
	}

	@Test
	void battleExperienceTiersSetThePulseGapAndRegenerationLevel() {
		// {battle_experience, charge effect ticks, regeneration amplifier}
		int[][] tiers = {{300, 80, 1}, {625, 60, 1}, {1250, 40, 1}, {2500, 20, 1}, {5000, 20, 2},
				{10000, 20, 3}};
		for (int[] tier : tiers) {
			// Log and effect reset per tier, so ran() counts only this tier's commands and the
			// duration read is the new one.
			server.log.clear();
			player.func_184596_c(PotionChakraChargeEffect.potion);
			charging(0, tier[0]);
			server.tick();
			assertEquals(tier[1], effect(PotionChakraChargeEffect.potion).func_76459_b(), "battle_experience " + tier[0]);
			assertEquals(1, ran("effect @s narutomod:chakra_regeneration 1 " + tier[2] + " true"), "battle_experience " + tier[0]);
		}
	}

	@Test
	void atTheCapChargingEndsOnce() {
		charging(40, 100);
		server.tick();
		// Two ticks at the cap, yet one revoke, one message and one sound are expected: the second
		// tick must not end charging again.
		server.tick();
		assertEquals(1, ran("advancement revoke @s only quatavik:chakra_charge_advancement"));
		assertEquals(1, ran("title @s actionbar {\"text\":\"Max Chakra\", \"color\":\"red\", \"underlined\":\"true\"}"));
		assertEquals(1, server.world.recorded.stream().filter(s -> s.startsWith("sound minecraft:entity.shulker.shoot")).count());
		assertFalse(done("quatavik:chakra_charge_advancement"));
		assertNull(effect(PotionChakraChargeEffect.potion));
	}

	@Test
	void theEffectIsCutWhenChargingIsOff() {
		// No advancement is granted here, so charging is off while the effect is on.
		player.func_70690_d(new PotionEffect(PotionChakraChargeEffect.potion, 100, 0, false, false));
		server.tick();
		assertEquals(1, ran("effect @s quatavik:chakra_charge_effect 0"));
		// Volume 1.0 here, while the cap stop in the potion tick test plays the same sound at 0.5.
		assertTrue(server.world.recorded.contains("sound minecraft:entity.shulker.shoot volume 1.0 pitch 1.0"));
		assertNull(effect(PotionChakraChargeEffect.potion));
	}

	@Test
	void cClockCountsDownToZeroAndStays() {
		// Expected trace: 2, then 1 after one tick, 0 after the second, and still 0 after the
		// third rather than negative.
		score("CClock", 2);
		server.tick();
		assertEquals(1, score("CClock"));
		server.tick();
		server.tick();
		assertEquals(0, score("CClock"));
	}
}
