/*
 * Runs on every player tick and keeps each player's ninja start in line with the world-wide
 * Ninja_Start flag held in QuatavikModVariables.MapVariables. onPlayerTick packs the player, its
 * world and its position into a dependency map and hands it to executeProcedure, which reads only
 * the entity and the world. When the flag is on and the quatavik:started_as_ninja advancement is
 * not done, it completes that advancement and then issues commands that grant a second
 * advancement, levels and a random ninja xp amount. When the flag is off and the advancement is
 * done, it revokes both advancements and takes the levels and ninja xp back. The done state of
 * started_as_ninja is what keeps either branch from firing again on the next tick.
 */
package quatavik.procedure;

import java.util.HashMap;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.QuatavikModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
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
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsQuatavikMod.ModElement.Tag
public class ProcedureNinjaStartON extends ElementsQuatavikMod.ModElement {
	public ProcedureNinjaStartON(ElementsQuatavikMod instance) {
		super(instance, 20);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering this instance on the Forge event bus is what routes player tick events to
		// onPlayerTick; without it the procedure never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases, so filtering to END runs the
		// procedure once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			// The casts to int truncate toward zero, so a position of -3.7 becomes -3, not -4.
			// These coordinates and the event are stored in the map, but executeProcedure never
			// reads them.
			int x = (int) player.field_70165_t;
			int y = (int) player.field_70163_u;
			int z = (int) player.field_70161_v;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Can also be called with a hand-built map. Entity and world are both required, and a null for
	 * either prints to standard error and returns with nothing done. The world is used only to
	 * look up MapVariables; every command acts on the entity's own world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure NinjaStartON!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure NinjaStartON!");
			return;
		}
		// The casts assume the map holds an Entity and a World; any other type throws
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Ninja start is on and the player has not started as a ninja yet: grant the start rewards
		if (QuatavikModVariables.MapVariables.get(world).Ninja_Start && !(entity instanceof EntityPlayerMP
				&& entity.field_70170_p instanceof WorldServer ? ((EntityPlayerMP) entity).func_192039_O()
						.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("quatavik:started_as_ninja")))
						.func_192105_a() : false)) {
			// Completing every criterion of started_as_ninja marks it done, which makes the branch
			// test false on the next tick. An entity that is not an EntityPlayerMP skips this
			// step, so its advancement never becomes done and the grant branch is entered again
			// each tick while the flag is on.
			if (entity instanceof EntityPlayerMP) {
				Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("quatavik:started_as_ninja"));
				AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
				// The loop runs only when the progress is not already done, and it grants each
				// criterion named by func_192107_d one at a time.
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			{
				final Entity commandEntity = entity;
				// Every command block repeats this guard, so the command runs only when
				// field_72995_K is false and func_73046_m returns a server; otherwise the step is
				// skipped without any message.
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

						// The position is read from the live entity when the command asks for it,
						// as a Vec3d of its exact coordinates rather than the truncated ints built
						// in onPlayerTick.
						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "advancement grant @s only narutomod:ninjaachievement");
			}
			{
				final Entity commandEntity = entity;
				// In the xp command a trailing l means levels, so this adds 10 levels to the
				// entity that @s selects.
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
					}, "xp 10l @s");
			}
			{
				// The amount is a double from 0.0 to 299.0. For example, a random 0.4567 gives
				// floor(137.01) = 137.0, sent as "addninjaxp <player name> 137.0".
				final Entity commandEntity = entity;
				// The target is named in the string through entity.func_70005_c_ rather than
				// through @s, so the player's own name is what reaches addninjaxp.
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
					},
							"addninjaxp " + entity.func_70005_c_() + " "
									+ (Math.floor((Math.random() * 300))));
			}
		// Ninja start is off but the player had started as a ninja: take the start rewards back
		} else if (!QuatavikModVariables.MapVariables.get(world).Ninja_Start && entity instanceof EntityPlayerMP
				&& (entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O()
						.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("quatavik:started_as_ninja")))
						.func_192105_a())) {
			{
				// Revoking started_as_ninja first makes this branch's test false on the next tick,
				// so the take-back happens once for each grant.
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
					}, "advancement revoke @s only quatavik:started_as_ninja");
			}
			{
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
					}, "advancement revoke @s only narutomod:ninjaachievement");
			}
			// The argument is the negated field_71068_ca, so a value of 12 is passed as -12.
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).func_82242_a(
						-(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71068_ca : 0));
			}
			{
				final Entity commandEntity = entity;
				// The amount is the battle_experience double from the entity's data, negated:
				// 250.0 is sent as -250.0, and a stored 0.0 becomes -0.0, which is written into
				// the command as "-0.0".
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
					},
							"addninjaxp " + entity.func_70005_c_() + " "
									+ entity.getEntityData().func_74769_h("battle_experience") * -1);
			}
		}
	}

}
