/*
 * Registers a potion that, on every tick it is active, runs
 * ProcedureChakraChargeOnPotionActiveTick for the affected entity and its world.
 */
package quatavik.potion;

import java.util.HashMap;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.procedure.ProcedureChakraChargeOnPotionActiveTick;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsQuatavikMod.ModElement.Tag
public class PotionChakraChargeEffect extends ElementsQuatavikMod.ModElement {
	/**
	 * Null until Forge registers the potion and fills this holder.
	 */
	@GameRegistry.ObjectHolder("quatavik:chakra_charge_effect")
	public static final Potion potion = null;

	public PotionChakraChargeEffect(ElementsQuatavikMod instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// A supplier, so the potion is built during the registry event.
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			// false marks the effect as not harmful; the second argument is its liquid color.
			super(false, -16737895);
			setRegistryName("chakra_charge_effect");
			func_76390_b("effect.chakra_charge_effect");
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// The amplifier is not passed on; the procedure gets only the entity and its world.
			World world = entity.field_70170_p;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			ProcedureChakraChargeOnPotionActiveTick.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Ready every tick, so the procedure runs on each tick the effect is active.
			return true;
		}
	}
}
