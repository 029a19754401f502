/*
 * Renders one overlay frame without and then with the chakra charge effect on the client player,
 * and compares the recorded draw calls: nothing at first, then one 64x64 texture.
 */
package quatavik.gui.overlay;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import quatavik.HostedTest;
import quatavik.potion.PotionChakraChargeEffect;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.PotionEffect;

class OverlayChakraChargeUITest extends HostedTest {
	@Test
	void drawnWhileTheClientPlayerCharges() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.drawn.clear();
		mc.renderGameOverlay();
		assertEquals(Collections.emptyList(), mc.drawn);

		mc.field_71439_g.func_70690_d(new PotionEffect(PotionChakraChargeEffect.potion, 20, 0, false, false));
		mc.renderGameOverlay();
		// 181,88 matches a 64-pixel image centred on the 427x240 scaled screen: 427/2=213 less 32
		// is 181, and 240/2=120 less 32 is 88.
		assertEquals(Arrays.asList("quatavik:textures/chakra_charge_ui.png at 181,88 size 64x64"), mc.drawn);
	}
}
