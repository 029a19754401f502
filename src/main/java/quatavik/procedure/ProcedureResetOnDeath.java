/*
 * On every player respawn, removes seven quatavik nature advancements from a player who has no
 * levels left. onPlayerRespawned packs the player, its world, its truncated position, the
 * end-conquered flag and the event into a dependency map and passes it to executeProcedure, which
 * reads only the entity. When the level check finds zero, it issues seven advancement revoke
 * commands in turn, each through its own sender that acts as the entity. A player with any levels
 * keeps all of them.
 */
package quatavik.procedure;

import java.util.HashMap;
import java.util.Map;

import quatavik.ElementsQuatavikMod;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@ElementsQuatavikMod.ModElement.Tag
public class ProcedureResetOnDeath extends ElementsQuatavikMod.ModElement {
	public ProcedureResetOnDeath(ElementsQuatavikMod instance) {
		super(instance, 33);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registration here is what delivers PlayerRespawnEvent to onPlayerRespawned; without it
		// no reset happens.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		EntityPlayer player = event.player;
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", (int) player.field_70165_t);
		dependencies.put("y", (int) player.field_70163_u);
		dependencies.put("z", (int) player.field_70161_v);
		dependencies.put("world", player.field_70170_p);
		dependencies.put("entity", player);
		// endconquered carries the event's isEndConquered flag, but executeProcedure does not read
		// it, so every respawn takes the same path.
		dependencies.put("endconquered", event.isEndConquered());
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	/**
	 * Only entity is required, and a null one prints to standard error and returns. No world or
	 * coordinates are needed because every command uses the entity's own world and position.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ResetOnDeath!");
			return;
		}
		// The level test reads field_71068_ca for an EntityPlayer and uses 0 for any other entity,
		// so a non-player passed in by hand always takes the revoke branch.
		Entity entity = (Entity) dependencies.get("entity");
		// A player left with no levels loses every acquired nature advancement
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71068_ca : 0) == 0) {
			{
				final Entity commandEntity = entity;
				// The same guard sits on all seven blocks: a command runs only when field_72995_K
				// is false and the world reports a server, and otherwise that single revoke is
				// skipped.
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null)
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "advancement revoke @s only quatavik:acquired_doton");
			}
			{
				final Entity commandEntity = entity;
				// The only mode revokes just the named advancement and leaves its parents and
				// children as they are, which is why each nature is listed on its own.
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null)
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "advancement revoke @s only quatavik:acquired_suiton");
			}
			{
				// The revokes are issued as separate command runs in a fixed order: doton, suiton,
				// katon, futon, raiton, yoton, then ninjutsu.
				final Entity commandEntity = entity;
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null)
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "advancement revoke @s only quatavik:acquired_katon");
			}
			{
				// No advancement progress is checked before issuing the revoke, unlike the grant
				// in ProcedureNinjaStartON, so the command goes out whether or not the player
				// holds the advancement.
				final Entity commandEntity = entity;
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null)
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "advancement revoke @s only quatavik:acquired_futon");
			}
			{
				final Entity commandEntity = entity;
				// The blocks differ only in their command string, so adding a nature means adding
				// one more block with its advancement id inside the same zero-level branch.
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null)
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "advancement revoke @s only quatavik:acquired_raiton");
			}
			{
				final Entity commandEntity = entity;
				// Position answers come from the entity at the moment of the command:
				// func_180425_c delegates to the entity, and func_174791_d builds a Vec3d from its
				// exact coordinates.
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null)
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "advancement revoke @s only quatavik:acquired_yoton");
			}
			{
				final Entity commandEntity = entity;
				// acquired_ninjutsu is revoked last, under the same zero-level condition as the
				// six nature advancements before it.
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null)
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "advancement revoke @s only quatavik:acquired_ninjutsu");
			}
		}
	}
}
