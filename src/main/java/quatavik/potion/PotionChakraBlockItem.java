package quatavik.potion;

import quatavik.ElementsQuatavikMod;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * No effect of its own: while it lasts, the chakra charge key cannot start a new charge.
 */
@ElementsQuatavikMod.ModElement.Tag
public class PotionChakraBlockItem extends ElementsQuatavikMod.ModElement {
	@GameRegistry.ObjectHolder("quatavik:chakra_block_item")
	public static final Potion potion = null;

	public PotionChakraBlockItem(ElementsQuatavikMod instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			super(true, -6750055);
			setRegistryName("chakra_block_item");
			func_76390_b("effect.chakra_block_item");
		}
	}
}
