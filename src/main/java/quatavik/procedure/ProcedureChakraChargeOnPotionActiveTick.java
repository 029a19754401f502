/*
 * Shows particles around a charging entity and ends the charge once the chakra bound is reached.
 * Each call invokes func_70110_aj on the entity and, on a WorldServer, spawns five particle bursts
 * at its position. For a server player holding chakra_charge_advancement, charging ends when
 * ChakraPathwaySystem reaches half of battle_experience minus 10. At that point the charge effect
 * is cleared and the advancement revoked by command, followed by a sound and a Max Chakra message.
 * This bound is the exact complement of the start test in
 * ProcedureChakraChargeButtonOnKeyReleased.
 */
package quatavik.procedure;

import java.util.Map;

import quatavik.ElementsQuatavikMod;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsQuatavikMod.ModElement.Tag
public class ProcedureChakraChargeOnPotionActiveTick extends ElementsQuatavikMod.ModElement {


	public ProcedureChakraChargeOnPotionActiveTick(ElementsQuatavikMod instance) {
		super(instance, 9);
	}

	/**
	 * Needs both the entity and the world; if either is missing, the call logs to standard error
	 * and ends before anything happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ChakraChargeOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ChakraChargeOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		{
			Entity _ent = entity;
			_ent.func_70110_aj();
		}
		// Each burst checks that the world dependency is a WorldServer, so on any other world no
		// particles appear; CLOUD sits 0.1 below and WATER_WAKE 0.2 above the entity's y, and the
		// rest sit at it.
		if (world instanceof WorldServer)
			((WorldServer) world).func_175739_a(EnumParticleTypes.WATER_DROP, (entity.field_70165_t), (entity.field_70163_u),
					(entity.field_70161_v), 2, 0.3, 0.7, 0.3, 1000,
					new int[]{});
		if (world instanceof WorldServer)
			((WorldServer) world).func_175739_a(EnumParticleTypes.DRIP_WATER, (entity.field_70165_t), (entity.field_70163_u),
					(entity.field_70161_v), 2, 0.3, 0.7, 0.3, 1000,
					new int[]{});
		if (world instanceof WorldServer)
			((WorldServer) world).func_175739_a(EnumParticleTypes.CLOUD, (entity.field_70165_t),
					(entity.field_70163_u - 0.1), (entity.field_70161_v), 1, 1, 0,
					1, 0.01, new int[]{});
		if (world instanceof WorldServer)
			((WorldServer) world).func_175739_a(EnumParticleTypes.WATER_WAKE, (entity.field_70165_t),
					(entity.field_70163_u + 0.2), (entity.field_70161_v), 50, 0.2, 0, 0.2,
					0.01, new int[]{});
		if (world instanceof WorldServer)
			((WorldServer) world).func_175739_a(EnumParticleTypes.SUSPENDED_DEPTH, (entity.field_70165_t),
					(entity.field_70163_u), (entity.field_70161_v), 20, 0.35, 0, 0.35,
					1, new int[]{});
		// This test reads the entity's own world rather than the world dependency, and any entity
		// that isn't an EntityPlayerMP skips the stop logic entirely.
		if ((entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer
				&& ((EntityPlayerMP) entity).func_192039_O()
						.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("quatavik:chakra_charge_advancement")))
						.func_192105_a())) {
			// Worked bound: battle_experience 60 gives 60 / 2 - 10 = 20, so ChakraPathwaySystem 20
			// stops the charge and 19 lets it continue; nothing here changes either value.
			if ((entity.getEntityData().func_74769_h("ChakraPathwaySystem") >= (entity.getEntityData()
					.func_74769_h("battle_experience") / 2 - 10))) {
				{
					Entity _ent = entity;
					// Here the effect is cleared before the advancement is revoked, the reverse of
					// the key-release order; both commands are skipped unless field_72995_K is
					// false and a MinecraftServer is returned.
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
				{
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
						}, "advancement revoke @s only quatavik:chakra_charge_advancement");
				}
				// Unlike the key-release stop, no PotionChakraBlockItem effect is applied here, so
				// the next release is not blocked and goes straight to the threshold test.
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
