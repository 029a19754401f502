/*
 * Drives the kekkei genkai reroll screen through its key binding and a click on its one button,
 * then checks the commands the server logged. With no kekkei genkai held, a reroll should grant
 * one advancement and give its matching item. When one is already held, every known advancement
 * should be revoked and cleared first. ITEMS maps each advancement id to the item id, so whichever
 * advancement is picked, the give command can be checked against it.
 */
package quatavik.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import quatavik.HostedTest;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

class GuiKekkeiGenkaiRerollTest extends HostedTest {
	/** Each kekkei genkai advancement and the item given with it. */
	private static final Map<String, String> ITEMS = new HashMap<>();
	static {
		// Flat advancement-then-item pairs read two at a time by the loop below, so the array must
		// keep an even length; 22 entries make 11 map entries. Some ids differ from their item,
		// e.g. kekkei_tota_awakened gives jinton.
		String[] pairs = {"bakuton_acquired", "bakuton", "futton_acquired", "futton", "hyoton_acquired", "hyoton",
				"jiton_acquired", "jiton", "kekkei_tota_awakened", "jinton", "sharinganopened", "sharinganhelmet",
				"ranton_acquired", "ranton", "shakuton_acquired", "shakuton", "shikotsumyaku_acquired", "shikotsumyaku",
				"yooton_acquired", "yooton", "byakuganopened", "byakuganhelmet"};
		for (int i = 0; i < pairs.length; i += 2)
			ITEMS.put(pairs[i], pairs[i + 1]);
	}

	/** The player opens the screen with its key and clicks Change; returns the commands run since. */
	private List<String> reroll() throws Exception {
		// Cleared first so only commands caused by this reroll are returned.
		server.log.clear();
		pressAndRelease("key.quatavik.kekkei_genkai_reroll");
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		assertTrue(screen instanceof GuiKekkeiGenkaiReroll.GuiWindow);
		assertEquals("Change", screen.buttons().get(0).field_146126_j);
		// Left click (button 0) at the screen centre; the test relies on the Change button
		// covering that point.
		screen.func_73864_a(screen.field_146294_l / 2, screen.field_146295_m / 2, 0);
		// Drops everything up to the first ': ' so only the command text is compared.
		return server.log.stream().map(line -> line.substring(line.indexOf(": ") + 2)).collect(Collectors.toList());
	}

	@Test
	void changeGrantsOneKekkeiGenkaiWithItsItemAndClosesTheScreen() throws Exception {
		List<String> commands = reroll();
		assertEquals(2, commands.size(), commands.toString());
		assertTrue(commands.get(0).startsWith("advancement grant @s only narutomod:"));
		String advancement = commands.get(0).substring("advancement grant @s only narutomod:".length());
		// A granted id missing from ITEMS yields null here, so the expected prefix would read
		// narutomod:null and the check fails.
		assertTrue(commands.get(1).startsWith("give @s narutomod:" + ITEMS.get(advancement) + " 1 0 {"), commands.toString());
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	void withAKekkeiGenkaiAllAreStrippedBeforeTheNewOne() throws Exception {
		grant("quatavik:has_kkg");
		List<String> commands = reroll();
		// 25 expected: the first 23 only revoke or clear, index 23 is the new grant, and one more
		// command follows it.
		assertEquals(25, commands.size(), commands.toString());
		assertTrue(commands.subList(0, 23).stream().allMatch(c -> c.startsWith("advancement revoke @s only narutomod:")
				|| c.startsWith("clear @s narutomod:")));
		// Order-free check that each of the 11 advancements in ITEMS is revoked.
		for (String advancement : ITEMS.keySet())
			assertTrue(commands.contains("advancement revoke @s only narutomod:" + advancement), advancement);
		assertTrue(commands.get(23).startsWith("advancement grant @s only narutomod:"));
	}
}
