/*
 * Turns a player's completed acquired_ advancements into grants of the matching jutsu
 * advancements. A Forge subscription, registered in preInit, packs each player tick into a
 * dependency map and hands it to executeProcedure, which does the work. The procedure acts only
 * when three things hold: the world's saved Starting_Jutsus flag is true,
 * quatavik:acquired_ninjutsu is complete for the player, and quatavik:jutsu_lock is not. It grants
 * jutsu_lock first, then ninjutsu, then each element whose acquired_ advancement is complete. Each
 * of those jutsu grants is followed at once by an advancement revoke command sent as the player.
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
public class ProcedureGiveJutsu extends ElementsQuatavikMod.ModElement {
	public ProcedureGiveJutsu(ElementsQuatavikMod instance) {
		// Hands the owning ElementsQuatavikMod and the fixed value 44 to the ModElement
		// constructor; this class keeps no state of its own.
		super(instance, 44);
	}

	/**
	 * Reads only the entity and world keys of the map and returns nothing; all its effects are
	 * changes to the player's advancements and commands run on the server.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Map.get gives null both for an absent key and for a key mapped to null, so either case
		// logs to stderr and returns with no effect; the map itself must be non-null.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GiveJutsu!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GiveJutsu!");
			return;
		}
		// The casts assume the map holds an Entity and a World; a value of another type throws
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// In the gate below, both advancement checks need an EntityPlayerMP in a WorldServer. For
		// any other entity the lock check yields false, so its negation passes, but the
		// acquired_ninjutsu check then fails. A client-side player therefore never enters the
		// block.
		World world = (World) dependencies.get("world");
		// Lock further grants, then hand out ninjutsu and every element the player has acquired
		if ((((QuatavikModVariables.MapVariables.get(world).Starting_Jutsus
				== (true))
				&& !(((entity
						instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer))
						? ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p)
								.func_191952_z().func_192778_a(new ResourceLocation("quatavik:jutsu_lock")))
								.func_192105_a()
						: false))
				&& ((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer)
						&& ((EntityPlayerMP) entity).func_192039_O()
								.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
										.func_192778_a(new ResourceLocation("quatavik:acquired_ninjutsu")))
								.func_192105_a()))) {
			// jutsu_lock is granted before anything else, so the gate's negated lock check fails
			// on every later tick while the lock stays complete; this keeps the grants from
			// repeating each tick.
			if ((entity instanceof EntityPlayerMP)) {
				{
					// Looks the advancement up by ResourceLocation in the server's advancement
					// list, then reads this player's own progress on it.
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("quatavik:jutsu_lock"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					// Only an incomplete advancement is touched: the loop grants each criterion
					// the progress still lists as remaining, which completes it. An advancement
					// that is already complete is left as is, so a repeat call adds nothing.
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d()) {
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				}
			}
			// Ninjutsu gets the same grant pattern with no extra check, because the gate already
			// required acquired_ninjutsu to be complete.
			if ((entity instanceof EntityPlayerMP)) {
				{
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("quatavik:ninjutsu"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d()) {
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				}
			}
			{
				// _ent is what the anonymous ICommandSender below captures for its world, server,
				// position and entity answers.
				Entity _ent = entity;
				// The revoke runs only when the world is not the client copy and has a
				// MinecraftServer; otherwise the grant above stands and nothing is revoked.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// Executes the command string at once through the server's command manager,
					// using a sender built around the player. The revoke follows the grant in the
					// same call, so ninjutsu is granted and then removed before this method
					// returns.
					_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						@Override
						public String func_70005_c_() {
							return "";
						}

						@Override
						public boolean func_70003_b(int permissionLevel, String commandName) {
							// Every permission check is answered with true, so the revoke runs
							// whatever the player's own command permission level is.
							return true;
						}

						@Override
						public World func_130014_f_() {
							// The world and the server both come from the player, matching the
							// server-side condition checked just above.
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
							// The block position and the exact coordinates the sender reports are
							// both the player's.
							return _ent.func_180425_c();
						}

						@Override
						public Vec3d func_174791_d() {
							return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
						}

						@Override
						public Entity func_174793_f() {
							// @s in the command resolves to the entity this sender returns, so the
							// revoke targets exactly this player.
							return _ent;
						}
					}, "advancement revoke @s only quatavik:ninjutsu");
				}
			}
			// Each element block checks one acquired_ advancement on its own, so any mix is
			// possible. For example, a player with only acquired_doton and acquired_katon complete
			// gets the doton and katon grant-and-revoke pairs, and nothing for suiton, futon,
			// raiton or yoton.
			if (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer) && ((EntityPlayerMP) entity)
					.func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
							.func_192778_a(new ResourceLocation("quatavik:acquired_doton")))
					.func_192105_a())) {
				if ((entity instanceof EntityPlayerMP)) {
					{
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("quatavik:doton"));
						// Progress is read from the player's own advancement data, so completion
						// is tracked per player and not per world.
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d()) {
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					}
				}
				{
					// The doton revoke uses the same permission-granting sender and the same
					// server-side condition as the ninjutsu one.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
						}, "advancement revoke @s only quatavik:doton");
					}
				}
			}
			// Suiton follows the doton pattern. The check reads the advancement through the
			// WorldServer's manager, while the grant looks it up through the player's server,
			// using the same ResourceLocation in both.
			if (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer) && ((EntityPlayerMP) entity)
					.func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
							.func_192778_a(new ResourceLocation("quatavik:acquired_suiton")))
					.func_192105_a())) {
				if ((entity instanceof EntityPlayerMP)) {
					{
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("quatavik:suiton"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d()) {
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
						}, "advancement revoke @s only quatavik:suiton");
					}
				}
			}
			// Katon is granted and revoked only when acquired_katon is complete. An incomplete
			// acquired_katon leaves katon untouched, even when other elements are handled in this
			// call.
			if (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer) && ((EntityPlayerMP) entity)
					.func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
							.func_192778_a(new ResourceLocation("quatavik:acquired_katon")))
					.func_192105_a())) {
				if ((entity instanceof EntityPlayerMP)) {
					{
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("quatavik:katon"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d()) {
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
						}, "advancement revoke @s only quatavik:katon");
					}
				}
			}
			// The futon block has its own EntityPlayerMP and WorldServer checks, so its condition
			// does not depend on what the gate tested.
			if (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer) && ((EntityPlayerMP) entity)
					.func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
							.func_192778_a(new ResourceLocation("quatavik:acquired_futon")))
					.func_192105_a())) {
				if ((entity instanceof EntityPlayerMP)) {
					{
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("quatavik:futon"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d()) {
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
						}, "advancement revoke @s only quatavik:futon");
					}
				}
			}
			// Raiton keeps the same order, grant first and revoke second, so on a server the
			// raiton advancement is not left complete when the call ends.
			if (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer) && ((EntityPlayerMP) entity)
					.func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
							.func_192778_a(new ResourceLocation("quatavik:acquired_raiton")))
					.func_192105_a())) {
				if ((entity instanceof EntityPlayerMP)) {
					{
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("quatavik:raiton"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d()) {
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
						}, "advancement revoke @s only quatavik:raiton");
					}
				}
			}
			// Yoton is handled last. The element blocks always run in the fixed order doton,
			// suiton, katon, futon, raiton, yoton, each after ninjutsu.
			if (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer) && ((EntityPlayerMP) entity)
					.func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
							.func_192778_a(new ResourceLocation("quatavik:acquired_yoton")))
					.func_192105_a())) {
				if ((entity instanceof EntityPlayerMP)) {
					{
						Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("quatavik:yoton"));
						AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d()) {
								((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// When every server branch runs, the only advancement this call leaves
						// newly complete is jutsu_lock, because each jutsu grant is paired with a
						// revoke.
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
						}, "advancement revoke @s only quatavik:yoton");
					}
				}
			}
		}
	}

	/**
	 * Forge calls this for each player twice per tick, once per phase, on both logical sides, but
	 * only after preInit has registered this instance.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase passes on, so the procedure runs once per player per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			// The int casts truncate toward zero, so a player at x = -3.7 gives -3 rather than -4.
			int x = (int) player.field_70165_t;
			int y = (int) player.field_70163_u;
			int z = (int) player.field_70161_v;
			// A fresh map is built on every tick; executeProcedure needs only the world and entity
			// entries from it.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", player);
			dependencies.put("event", event);
			// Runs synchronously inside the tick handler on whichever side fired the event. On the
			// client the gate fails because the player is not an EntityPlayerMP.
			executeProcedure(dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The instance is registered, not the class, because onPlayerTick is an instance method;
		// without this call the tick handler never fires.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
