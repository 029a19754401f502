/*
 * preInit registers the instance on the Forge event bus. onPlayerRespawned then packs the
 * respawned player and event data into a dependency map and calls executeProcedure. That method
 * reads only the entity entry, checks the advancement's completion on the server side, and sends
 * the revoke command through an anonymous ICommandSender.
 */
package quatavik.procedure;

import java.util.HashMap;
import java.util.Map;

import quatavik.ElementsQuatavikMod;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * On respawn, revokes quatavik:chakra_charge_advancement from a player who has completed it.
 */
@ElementsQuatavikMod.ModElement.Tag
public class ProcedureNarutoDeath extends ElementsQuatavikMod.ModElement {
	public ProcedureNarutoDeath(ElementsQuatavikMod instance) {
		super(instance, 12);
	}

	/**
	 * The casts truncate coordinates toward zero, so x = -3.7 becomes -3; these entries and the
	 * world, endconquered and event entries are passed along, but executeProcedure reads only
	 * entity.
	 */
	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		EntityPlayer player = event.player;
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", (int) player.field_70165_t);
		dependencies.put("y", (int) player.field_70163_u);
		dependencies.put("z", (int) player.field_70161_v);
		dependencies.put("world", player.field_70170_p);
		dependencies.put("entity", player);
		dependencies.put("endconquered", event.isEndConquered());
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration the @SubscribeEvent method above never receives respawn
		// events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure NarutoDeath!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check needs an EntityPlayerMP in a WorldServer; for any other entity or world the &&
		// short-circuits before the advancement lookup and nothing runs.
		if ((((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer)
				&& (((EntityPlayerMP) entity).func_192039_O()
						.func_192747_a(
								((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(
										new ResourceLocation("quatavik:chakra_charge_advancement")))
						.func_192105_a())))) {
			{
				Entity _ent = entity;
				// Even after the check passes, the command is sent only if field_72995_K is false
				// and the world has a server.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						@Override
						public String func_70005_c_() {
							return "";
						}

						@Override
						public boolean func_70003_b(int permissionLevel, String commandName) {
							// Every permission check passes, so the revoke does not depend on the
							// player's own rights.
							return true;
						}

						@Override
						public World func_130014_f_() {
							return _ent.field_70170_p;
						}

						@Override
						public MinecraftServer func_184102_h() {
							return _ent.field_70170_p.func_73046_m();
						}

						@Override
						public boolean func_174792_t_() {
							return false;
						}

						@Override
						public BlockPos func_180425_c() {
							return _ent.func_180425_c();
						}

						@Override
						public Vec3d func_174791_d() {
							return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
						}

						@Override
						public Entity func_174793_f() {
							// Returning the player here makes @s in the command below resolve to
							// that same player.
							return _ent;
						}
					}, ("advancement revoke @s only quatavik:chakra_charge_advancement"));
				}
			}
		}
	}
}
