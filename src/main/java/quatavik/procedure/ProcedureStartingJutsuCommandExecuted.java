/*
 * Toggles the per-world Starting_Jutsus flag from a command, but only for an entity that passes
 * func_70003_b at level 4. Each toggle writes the flag, calls syncData and broadcasts the new
 * state. Turning it OFF calls func_174888_l on a player's inventory. Turning it ON runs an
 * advancement revoke command for a qualifying server player. Entities that fail the check get a
 * red denial message if they are players.
 */
package quatavik.procedure;

import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.QuatavikModVariables;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

@ElementsQuatavikMod.ModElement.Tag
public class ProcedureStartingJutsuCommandExecuted extends ElementsQuatavikMod.ModElement {
	public ProcedureStartingJutsuCommandExecuted(ElementsQuatavikMod instance) {
		super(instance, 42);
	}

	/**
	 * Needs "entity" and "world" in the map; if either is missing, an error is printed and nothing
	 * changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StartingJutsuCommandExecuted!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StartingJutsuCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The level-4 result picks the branch: true toggles the flag, false leads to the denial
		// message at the end.
		if (entity.func_70003_b(4, "")) {
			if ((QuatavikModVariables.MapVariables.get(world).Starting_Jutsus == true)) {
				QuatavikModVariables.MapVariables.get(world).Starting_Jutsus = false;
				// syncData is called right after each write, so it always sees the new value.
				QuatavikModVariables.MapVariables.get(world).syncData(world);
				{
					MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					// With no server instance the broadcast is skipped, but the flag has already
					// been changed and synced.
					if (mcserv != null)
						mcserv.func_184103_al()
								.func_148539_a(new TextComponentString((("\u00A7nStarting Jutsus: \u00A7c\u00A7lOFF"))));
				}
				// Only players take part in this step; other entities just toggle the flag.
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174888_l();
			} else {
				// The flag is a boolean, so this test holds whenever the branch is reached.
				if ((QuatavikModVariables.MapVariables.get(world).Starting_Jutsus == false)) {
					QuatavikModVariables.MapVariables.get(world).Starting_Jutsus = true;
					QuatavikModVariables.MapVariables.get(world).syncData(world);
					{
						MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
						if (mcserv != null)
							mcserv.func_184103_al()
									.func_148539_a(new TextComponentString((("\u00A7nStarting Jutsus: \u00A7a\u00A7lON"))));
					}
					// The revoke runs only for a server player whose quatavik:jutsu_lock
					// progress reports true via func_192105_a.
					if ((entity instanceof EntityPlayerMP) && entity.field_70170_p instanceof WorldServer
							&& (((EntityPlayerMP) entity).func_192039_O()
									.func_192747_a(((WorldServer) entity.field_70170_p)
											.func_191952_z()
											.func_192778_a(new ResourceLocation("quatavik:jutsu_lock")))
									.func_192105_a())) {
						{
							Entity _ent = entity;
							// The command is sent only when field_72995_K is false and
							// func_73046_m returns a server.
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
								_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
									@Override
									public String func_70005_c_() {
										return "";
									}

									@Override
									public boolean func_70003_b(int permissionLevel, String commandName) {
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
										return _ent;
									}
								}, "advancement revoke @s only quatavik:jutsu_lock");
						}
					}
				}
			}
		} else {
			// Non-player entities that fail the check get no feedback, and players get the message
			// only when field_72995_K is false.
			if (entity instanceof EntityPlayer) {
				if (!entity.field_70170_p.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString(("\u00A7c\u00A7lPermission level too low.")), (false));
			}
		}
	}
}
