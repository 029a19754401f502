/*
 * Checks what one server tick does while the chakra charge effect is on. Below the cap, the tick
 * should slow the player, spawn particles and count the effect down. At the chakra cap, the tick
 * should remove both the effect and the advancement and play a sound with the Max Chakra message.
 * charge() sets the two NBT values and applies a 20-tick effect; each test grants the advancement
 * first.
 */
package quatavik.procedure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import quatavik.HostedTest;
import quatavik.potion.PotionChakraChargeEffect;

import net.minecraft.potion.PotionEffect;

class ProcedureChakraChargeOnPotionActiveTickTest extends HostedTest {
	private void charge(double chakra, double battleExperience) {
		player.getEntityData().func_74780_a("ChakraPathwaySystem", chakra);
		player.getEntityData().func_74780_a("battle_experience", battleExperience);
		player.func_70690_d(new PotionEffect(PotionChakraChargeEffect.potion, 20, 0, false, false));
	}

	@Test
	void theEffectSlowsAndShowsParticlesEachTick() {
		grant("quatavik:chakra_charge_advancement");
		charge(0, 100);
		server.tick();
		// The tick is expected to set this player flag as part of the slowing.
		assertTrue(player.field_70134_J);
		assertTrue(server.world.recorded.containsAll(Arrays.asList("particle WATER_DROP x2", "particle DRIP_WATER x2",
				"particle CLOUD x1", "particle WATER_WAKE x50", "particle SUSPENDED_DEPTH x20")));
		// charge() applied 20 ticks; one tick later 19 should remain.
		assertEquals(19, effect(PotionChakraChargeEffect.potion).func_76459_b());
	}

	@Test
	void atTheCapWhileChargingItStops() {
		grant("quatavik:chakra_charge_advancement");
		// 40 chakra at 100 battle experience is the cap; 39 in the next test is just below it.
		charge(40, 100);
		server.tick();
		assertEquals(1, ran("effect @s quatavik:chakra_charge_effect 0"));
		assertEquals(1, ran("advancement revoke @s only quatavik:chakra_charge_advancement"));
		assertTrue(server.world.recorded.contains("sound minecraft:entity.shulker.shoot volume 0.5 pitch 1.0"));
		assertEquals(Arrays.asList("§c§lMax Chakra"), player.actionBar);
		assertNull(effect(PotionChakraChargeEffect.potion));
		assertFalse(done("quatavik:chakra_charge_advancement"));
	}

	@Test
	void belowTheCapItGoesOn() {
		grant("quatavik:chakra_charge_advancement");
		charge(39, 100);
		server.tick();
		// No run of the cut command shows the effect was left running.
		assertEquals(0, ran("effect @s quatavik:chakra_charge_effect 0"));
		assertTrue(player.actionBar.isEmpty());
		assertNotNull(effect(PotionChakraChargeEffect.potion));
		assertTrue(done("quatavik:chakra_charge_advancement"));
	}
}
