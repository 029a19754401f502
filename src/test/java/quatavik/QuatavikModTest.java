/*
 * Checks that loading the mod built the elements in sortid order, filled the item, potion and
 * sound registries and the model tables, and put the tick and respawn handlers on the bus, using
 * the running server and player.
 */
package quatavik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import quatavik.item.ItemJutsuEXP;
import quatavik.potion.PotionChakraBlockItem;
import quatavik.potion.PotionChakraChargeEffect;
import quatavik.procedure.ProcedureChangeButton;
import quatavik.procedure.ProcedureNinjaStartON;
import quatavik.procedure.ProcedureStartingJutsuCommandExecuted;

import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;

class QuatavikModTest extends HostedTest {
	@Test
	void loadsElementsRegistriesModelsAndHandlers() {
		// Classes of the built elements, in list order.
		List<Class<?>> built = QuatavikMod.instance.elements.getElements().stream().map(Object::getClass)
				.collect(Collectors.toList());
		// Only a subset is checked, so other elements may be built too.
		assertTrue(built.containsAll(Arrays.asList(ItemJutsuEXP.class, PotionChakraChargeEffect.class, PotionChakraBlockItem.class,
				ProcedureChangeButton.class, ProcedureStartingJutsuCommandExecuted.class)));
		// built in sortid order
		assertTrue(built.indexOf(PotionChakraChargeEffect.class) < built.indexOf(ProcedureNinjaStartON.class));
		assertTrue(built.indexOf(ProcedureNinjaStartON.class) < built.indexOf(ItemJutsuEXP.class));

		// The registered item must be the same object as ItemJutsuEXP's holder field.
		Item item = Item.field_150901_e.func_82594_a(new ResourceLocation("quatavik:jutsu_exp"));
		assertNotNull(item);
		assertEquals(item, ItemJutsuEXP.block);
		assertEquals("item.jutsu_exp", item.func_77658_a());
		assertEquals(PotionChakraChargeEffect.potion, Potion.field_188414_b.func_82594_a(new ResourceLocation("quatavik:chakra_charge_effect")));
		assertEquals(PotionChakraBlockItem.potion, Potion.field_188414_b.func_82594_a(new ResourceLocation("quatavik:chakra_block_item")));
		for (String sound : Arrays.asList("chakra_charge_start", "chakra_charge_background", "chakra_charge"))
			assertNotNull(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("quatavik", sound)), sound);
		// Metadata 0 of the item maps to its inventory model.
		assertEquals("quatavik:jutsu_exp#inventory", ModelLoader.customModels.get("quatavik:jutsu_exp:0").toString());
		assertTrue(OBJLoader.INSTANCE.domains.contains("quatavik"));

		// the player tick and respawn handlers are on the bus
		server.tick();
		// One tick is enough: with Ninja_Start on by default, the tick handler grants
		// started_as_ninja.
		assertTrue(done("quatavik:started_as_ninja"));
		// Experience level 0, then a respawn through the player list; the respawn handler must
		// revoke acquired_doton exactly once.
		player.field_71068_ca = 0;
		server.func_184103_al().func_72368_a(player, 0, false);
		assertEquals(1, ran("advancement revoke @s only quatavik:acquired_doton"));
	}
}
