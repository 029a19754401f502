/*
 * Handles release of the chakra charge key as a toggle, with a server player's
 * chakra_charge_advancement acting as the on/off state. An active PotionChakraBlockItem effect
 * blocks everything except a status message. Otherwise, a held advancement means charging stops:
 * the advancement is revoked, the charge effect is cleared and a 100-tick block effect is applied.
 * Without the advancement, charging starts only while ChakraPathwaySystem is below half of
 * battle_experience minus 10, by granting the advancement and a 20-tick charge effect; at or above
 * that bound, Max Chakra is shown.
 */
package quatavik.procedure;

import java.util.Collection;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.potion.PotionChakraBlockItem;
import quatavik.potion.PotionChakraChargeEffect;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsQuatavikMod.ModElement.Tag
public class ProcedureChakraChargeButtonOnKeyReleased extends ElementsQuatavikMod.ModElement {

	public ProcedureChakraChargeButtonOnKeyReleased(ElementsQuatavikMod instance) {
		super(instance, 8);
	}

	/**
	 * Returns early with a message on standard error if either the entity or the world dependency
	 * is missing; a value of the wrong type throws ClassCastException at the casts.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ChakraChargeButtonOnKeyReleased!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ChakraChargeButtonOnKeyReleased!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Scans the entity's active effects for PotionChakraBlockItem.potion by identity; a
		// non-living entity never counts as blocked.
		if (new Object() {
			boolean check() {
				if (entity instanceof EntityLivingBase) {
					Collection<PotionEffect> effects = ((EntityLivingBase) entity).func_70651_bq();
					for (PotionEffect effect : effects) {
						if (effect.func_188419_a() == PotionChakraBlockItem.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check()) {
			if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString("§c§l..Charging Blocked.."), (true));
		} else {
			// Only an EntityPlayerMP in a WorldServer can pass this advancement test; any other
			// entity, including a non-player living one, falls through to the start branch.
			if ((entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer
					&& ((EntityPlayerMP) entity).func_192039_O()
							.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
									.func_192778_a(new ResourceLocation("quatavik:chakra_charge_advancement")))
							.func_192105_a())) {
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.shulker.shoot")),
						SoundCategory.NEUTRAL, 0.5F, 1.0F);
				{
					Entity _ent = entity;
					// The command only runs when field_72995_K is false and the world returns a
					// MinecraftServer; otherwise the revoke is skipped without any message.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							public String func_70005_c_() {
								return "";
							}

							public boolean func_70003_b(int permissionLevel, String commandName) {
								return true;
							}

							public World func_130014_f_() {
								return _ent.field_70170_p;
							}

							public MinecraftServer func_184102_h() {
								return _ent.field_70170_p.func_73046_m();
							}

							public boolean func_174792_t_() {
								return false;
							}

							public BlockPos func_180425_c() {
								return _ent.func_180425_c();
							}

							public Vec3d func_174791_d() {
								return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
							}

							public Entity func_174793_f() {
								return _ent;
							}
						}, "advancement revoke @s only quatavik:chakra_charge_advancement");
				}
				{
					// Runs after the revoke; the effect command with a duration of 0 removes the
					// charge effect instead of applying it.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							public String func_70005_c_() {
								return "";
							}

							public boolean func_70003_b(int permissionLevel, String commandName) {
								return true;
							}

							public World func_130014_f_() {
								return _ent.field_70170_p;
							}

							public MinecraftServer func_184102_h() {
								return _ent.field_70170_p.func_73046_m();
							}

							public boolean func_174792_t_() {
								return false;
							}

							public BlockPos func_180425_c() {
								return _ent.func_180425_c();
							}

							public Vec3d func_174791_d() {
								return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
							}

							public Entity func_174793_f() {
								return _ent;
							}
						}, "effect @s quatavik:chakra_charge_effect 0");
				}
				if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString("§c§lCharging Stopped"), (true));
				// The 100-tick block effect sends any further release within that time to the
				// Charging Blocked branch.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity)
							.func_70690_d(new PotionEffect(PotionChakraBlockItem.potion, 100, 0, false, false));
			} else {
				// Worked threshold: battle_experience 100 gives 100 / 2 - 10 = 40, so
				// ChakraPathwaySystem 39 starts charging and 40 shows Max Chakra; with
				// battle_experience 0 the threshold is -10.
				if ((entity.getEntityData().func_74769_h("ChakraPathwaySystem") < (entity.getEntityData()
						.func_74769_h("battle_experience") / 2 - 10))) {
					world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("quatavik:chakra_charge_start")),
							SoundCategory.NEUTRAL, 0.5F, 1.0F);
					world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("quatavik:chakra_charge_background")),
							SoundCategory.NEUTRAL, 0.01F, 0.01F);
					if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K)
						((EntityPlayer) entity).func_146105_b(new TextComponentString("§3§lCharging Chakra"), (true));
					// Grants every criterion listed by func_192107_d unless the progress already
					// passes func_192105_a, so the advancement test sees an active charge on the
					// next release.
					if (entity instanceof EntityPlayerMP) {
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("quatavik:chakra_charge_advancement"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d())
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
					// Non-player living entities also reach this line and get the 20-tick charge
					// effect without any advancement being granted.
					if (entity instanceof EntityLivingBase)
						((EntityLivingBase) entity)
								.func_70690_d(new PotionEffect(PotionChakraChargeEffect.potion, 20, 0, false, false));
				} else {
					world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("entity.shulker.shoot")),
							SoundCategory.NEUTRAL, 0.5F, 1.0F);
					if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K)
						((EntityPlayer) entity).func_146105_b(new TextComponentString("§c§lMax Chakra"), (true));
				}
			}
		}
	}
}
