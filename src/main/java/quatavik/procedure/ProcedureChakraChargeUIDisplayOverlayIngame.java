/*
 * Decides whether the chakra charge overlay shows for an entity. It returns true when a server
 * player holds chakra_charge_advancement or a living entity has PotionChakraChargeEffect active,
 * and false when the entity dependency is missing.
 */
package quatavik.procedure;

import java.util.Collection;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.potion.PotionChakraChargeEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;

@ElementsQuatavikMod.ModElement.Tag
public class ProcedureChakraChargeUIDisplayOverlayIngame extends ElementsQuatavikMod.ModElement {


	public ProcedureChakraChargeUIDisplayOverlayIngame(ElementsQuatavikMod instance) {
		super(instance, 14);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ChakraChargeUIDisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For any entity that isn't an EntityPlayerMP in a WorldServer, the advancement test is
		// false, so only the effect scan can return true; when the advancement test passes, ||
		// skips the scan.
		return ((entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer
				&& ((EntityPlayerMP) entity).func_192039_O()
						.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("quatavik:chakra_charge_advancement")))
						.func_192105_a()) || new Object() {
							// Matches the effect to PotionChakraChargeEffect.potion by identity; a
							// non-living entity gives false.
							boolean check() {
								if (entity instanceof EntityLivingBase) {
									Collection<PotionEffect> effects = ((EntityLivingBase) entity).func_70651_bq();
									for (PotionEffect effect : effects) {
										if (effect.func_188419_a() == PotionChakraChargeEffect.potion) {
											return true;
										}
									}
								}
								return false;
							}
						}.check());
	}
}
