/*
 * Presses and releases the chakra charge key in four states and checks the outcome. The states
 * are: starting a charge, stopping one already running, refusing at the chakra cap, and ignoring
 * the key behind an open screen. Each outcome is read from the charge advancement, the charge and
 * block effects, the action-bar messages and the recorded sounds.
 */
package quatavik.keybind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import quatavik.HostedTest;
import quatavik.potion.PotionChakraBlockItem;
import quatavik.potion.PotionChakraChargeEffect;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.potion.PotionEffect;

class KeyBindingChakraChargeButtonTest extends HostedTest {
	private static final String KEY = "key.quatavik.chakra_charge_button";

	@Test
	void releasingTheKeyStartsCharging() {
		player.getEntityData().func_74780_a("battle_experience", 100);
		pressAndRelease(KEY);
		assertTrue(done("quatavik:chakra_charge_advancement"));
		// 20 ticks is the effect length expected at battle_experience 100.
		assertEquals(20, effect(PotionChakraChargeEffect.potion).func_76459_b());
		assertEquals(Arrays.asList("§3§lCharging Chakra"), player.actionBar);
		assertEquals(Arrays.asList("sound quatavik:chakra_charge_start volume 0.5 pitch 1.0",
				"sound quatavik:chakra_charge_background volume 0.01 pitch 0.01"), server.world.recorded);
	}

	@Test
	void whileChargingTheKeyStopsItAndBlocksANewStart() {
		player.getEntityData().func_74780_a("battle_experience", 100);
		grant("quatavik:chakra_charge_advancement");
		player.func_70690_d(new PotionEffect(PotionChakraChargeEffect.potion, 20, 0, false, false));
		pressAndRelease(KEY);
		assertEquals(1, ran("advancement revoke @s only quatavik:chakra_charge_advancement"));
		assertEquals(1, ran("effect @s quatavik:chakra_charge_effect 0"));
		assertFalse(done("quatavik:chakra_charge_advancement"));
		assertNull(effect(PotionChakraChargeEffect.potion));
		// Stopping is expected to leave a 100-tick chakra block effect, which is what the second
		// press below runs into.
		assertEquals(100, effect(PotionChakraBlockItem.potion).func_76459_b());
		assertEquals("§c§lCharging Stopped", player.actionBar.get(0));

		// Pressed again while still blocked: expects the Blocked message as the second action-bar
		// entry and no restart.
		pressAndRelease(KEY);
		assertEquals("§c§l..Charging Blocked..", player.actionBar.get(1));
		assertFalse(done("quatavik:chakra_charge_advancement"));
	}

	@Test
	void atTheCapItDoesNotStart() {
		// 40 chakra with 100 battle experience counts as the cap; the tick tests use 39 as just
		// below it.
		player.getEntityData().func_74780_a("ChakraPathwaySystem", 40);
		player.getEntityData().func_74780_a("battle_experience", 100);
		pressAndRelease(KEY);
		assertEquals(Arrays.asList("§c§lMax Chakra"), player.actionBar);
		assertFalse(done("quatavik:chakra_charge_advancement"));
		assertNull(effect(PotionChakraChargeEffect.potion));
	}

	@Test
	void withAScreenOpenTheKeyDoesNothing() {
		// Any open screen; the key must then be ignored entirely, so not even an action-bar
		// message appears.
		Minecraft.func_71410_x().func_147108_a(new GuiScreen());
		pressAndRelease(KEY);
		assertEquals(Collections.emptyList(), player.actionBar);
	}
}
