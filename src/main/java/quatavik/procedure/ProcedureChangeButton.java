/*
 * Rerolls an entity's kekkei genkai by running game commands on its behalf. executeProcedure reads
 * the entity from the dependency map and captures its UUID halves and a random color value. If the
 * entity is a server-side player that has completed the quatavik:has_kkg advancement, the method
 * then revokes eleven narutomod advancements and clears twelve items. It next rounds a random
 * value to a whole number from 0 to 10 and, in the branch for that number, grants one advancement
 * and gives one matching item; two of those items carry the UUID, the entity's name or the color
 * in their NBT. Every command goes through a freshly built command sender bound to the entity, and
 * the call ends by calling func_71053_j on any EntityPlayer.
 */
package quatavik.procedure;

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

/**
 * The class keeps no fields, and its only behaviour is the static executeProcedure, so callers run
 * it without creating an instance. In the shown code, the Tag annotation and the ModElement base
 * class are its only links to ElementsQuatavikMod.
 */
@ElementsQuatavikMod.ModElement.Tag
public class ProcedureChangeButton extends ElementsQuatavikMod.ModElement {
	/**
	 * Only forwards the mod instance and the fixed value 67 to the ModElement constructor. Nothing
	 * of its own is set up, so an instance carries no state that executeProcedure could depend on.
	 */
	public ProcedureChangeButton(ElementsQuatavikMod instance) {
		super(instance, 67);
	}

	/**
	 * Reads only the "entity" key of dependencies and ignores every other entry. The value must be
	 * an Entity, or the cast below throws ClassCastException. A null map throws
	 * NullPointerException at the first get. Nothing is returned, so a caller sees the outcome
	 * only through the commands' effects on the player.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both land here, because Map.get returns null in
		// both cases. The method prints to standard error and returns before any command is built,
		// so nothing is revoked, granted or closed.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ChangeButton!");
			return;
		}
		// The cast comes only after the null test, so entity is non-null from here on. It is never
		// reassigned, and every command block below copies it into a local _ent of its own.
		Entity entity = (Entity) dependencies.get("entity");
		// The UUID is split into two signed longs, and either half can be negative. Both are later
		// written with an L suffix, so a most-significant half of -42 becomes player_idMost:-42L,
		// a long NBT tag. They are computed on every call, but only rolls 5 and 10 read them.
		long UUIDMost = entity.func_110124_au().getMostSignificantBits();
		long UUIDLeast = entity.func_110124_au().getLeastSignificantBits();
		// Math.random lies in [0, 1), so the sum lies between 111111111 and just under 1000000000,
		// and the cast truncates it toward zero. A random value of 0.5 gives 111111111 + 444444444
		// = 555555555. Every result is a nine-digit number below 2147483647, so it fits the int
		// NBT tag that roll 5 writes without a suffix.
		long sharinganColor = (long) (1.11111111E8D + (Math.random() * 8.88888888E8D));
		// players who already have a kekkei genkai lose all of them before rerolling
		if ((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer)
				&& ((EntityPlayerMP) entity).func_192039_O()
						.func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("quatavik:has_kkg")))
						.func_192105_a()
				) {
			{
				// Each block in this branch runs one command: a revoke of an advancement, or a
				// clear of an item, one kekkei genkai after another. All of them must run before
				// the roll below, or the new grant could be revoked, or the new item cleared, in
				// the same call. Only a server-side player who has completed
				// quatavik:has_kkg gets here. Every other entity goes straight to the roll
				// with nothing removed.
				Entity _ent = entity;
				// Each block checks this guard on its own: field_72995_K must be false and the
				// world's func_73046_m() server must be non-null. If the guard fails, that block
				// does nothing and the next block still runs its own test. A failed guard
				// therefore skips one command silently, with no message and no early return.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// Every command gets a new anonymous ICommandSender whose methods all answer
					// from _ent. The command text and that sender go together to func_71556_a on
					// the object returned by the server's func_71187_D(). Because the sender reads
					// the entity on each call, world and position reflect the moment the command
					// runs.
					_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						// The sender reports an empty string as its name, so nothing in the
						// command text or its output can identify the sender by name.
						public String func_70005_c_() {
							return "";
						}

						// Returns true for every permissionLevel and commandName passed in,
						// without reading either argument.
						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						// Returns the entity's current world each time it is asked, rather than a
						// world captured when the sender was built.
						public World func_130014_f_() {
							return _ent.field_70170_p;
						}

						// Hands back the same server object that the guard has just tested for
						// null, read again from the world rather than stored in the sender.
						public MinecraftServer func_184102_h() {
							return _ent.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						// The block position comes from the entity's own method, so any part of
						// the command that needs the sender's position uses the block where the
						// entity stands.
						public BlockPos func_180425_c() {
							return _ent.func_180425_c();
						}

						// Builds the exact position from the entity's three coordinate fields, and
						// creates a new Vec3d on every call, so later movement of the entity is
						// seen.
						public Vec3d func_174791_d() {
							return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
						}

						// Returning _ent makes @s in the command text resolve to this entity. The
						// revoke, clear and give commands therefore act on the player that was
						// passed in, not on whoever triggered the procedure.
						public Entity func_174793_f() {
							return _ent;
						}
					}, "advancement revoke @s only narutomod:bakuton_acquired");
				}
			}
			{
				// _ent is declared again in every block. Each pair of braces opens its own scope,
				// which is what lets the same name be reused in every block without a clash, while
				// each anonymous sender captures its own copy.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:bakuton");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement revoke @s only narutomod:byakuganopened");
				}
			}
			{
				// The Byakugan pair uses the names byakuganopened and byakuganhelmet, not the
				// *_acquired pattern. Roll 10 grants the same two, so renaming either side means
				// changing this revoke or clear and roll 10 together.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:byakuganhelmet");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement revoke @s only narutomod:futton_acquired");
				}
			}
			{
				// Futton, revoked in the block above and cleared here, is the pair that roll 1
				// grants.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:futton");
				}
			}
			{
				// Hyoton's revoke starts the only kekkei genkai whose removal clears two items:
				// narutomod:hyoton and narutomod:ice_senbon. Roll 2 grants hyoton again.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement revoke @s only narutomod:hyoton_acquired");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:hyoton");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:ice_senbon");
				}
			}
			{
				// Clears narutomod:ice_senbon, an item that no roll branch below gives, so a
				// player rerolled into hyoton receives only narutomod:hyoton.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement revoke @s only narutomod:jiton_acquired");
				}
			}
			{
				// Jiton, revoked above and cleared here, is the pair that roll 3 grants.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:jiton");
				}
			}
			{
				// The kekkei_tota_awakened advancement pairs with the narutomod:jinton item
				// cleared in the next block, not with an advancement named after jinton. Roll 4
				// grants the same pair, so both sides must change together.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement revoke @s only narutomod:kekkei_tota_awakened");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:jinton");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement revoke @s only narutomod:ranton_acquired");
				}
			}
			{
				// Ranton, revoked above and cleared here, is the pair that roll 6 grants.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:ranton");
				}
			}
			{
				// Shakuton's revoke begins here, and its clear follows; roll 7 grants this pair.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement revoke @s only narutomod:shakuton_acquired");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:shakuton");
				}
			}
			{
				// Sharinganopened is revoked here and granted again only by roll 5, which also
				// gives the helmet cleared in the next block.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement revoke @s only narutomod:sharinganopened");
				}
			}
			{
				// The helmets that roll 5 gives carry UUID, name and color tags, but the clear
				// names no data tag. Personalised helmets are therefore removed along with plain
				// ones.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:sharinganhelmet");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement revoke @s only narutomod:shikotsumyaku_acquired");
				}
			}
			{
				// Shikotsumyaku, revoked above and cleared here, is the pair that roll 8 grants.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:shikotsumyaku");
				}
			}
			{
				// Yooton's revoke, with its clear in the next block, closes the removal list; roll
				// 9 grants this pair.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement revoke @s only narutomod:yooton_acquired");
				}
			}
			{
				// This is the last removal command. The quatavik:has_kkg advancement that opened
				// this branch is neither revoked here nor granted below, so a player who had it
				// keeps it after the reroll, and a player who lacked it still lacks it.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "clear @s narutomod:yooton");
				}
			}
		}
		// roll a new kekkei genkai, 0 to 10
		double roll = Math.round((Math.random() * 10));
		// Math.round over 10 * [0, 1) makes 0 and 10 half as likely as the rest. 0 comes only from
		// [0, 0.05) and 10 only from [0.95, 1), so each gets 5%, while 1 through 9 get 10% each.
		// Every value from 0 to 10 has a branch, so exactly one kekkei genkai is granted per call
		// on a server world. The roll only ever holds a whole number, so the == tests compare
		// exactly. For a non-player entity the commands below still run, but advancement and give
		// need a player target, so @s matches nothing.
		if (roll == 0) {
			{
				// Roll 0 example: a random value of 0.03 gives 0.3, which rounds to 0 and selects
				// bakuton. In every branch the advancement is granted first and the item is given
				// in the following block, each behind its own copy of the guard.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:bakuton_acquired");
				}
			}
			{
				// The give arguments are a count of 1, a damage value of 0 and an NBT compound
				// that sets the byte IsNatureAffinityKey to 1. Rolls 0 to 4 and 6 to 9 use this
				// same form, while rolls 5 and 10 write different tags.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "give @s narutomod:bakuton 1 0 {IsNatureAffinityKey:1b}");
				}
			}
		} else if (roll == 1) {
			{
				// Roll 1 covers random values in [0.05, 0.15). For example, 0.12 gives 1.2, which
				// rounds to 1 and selects futton.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:futton_acquired");
				}
			}
			{
				// The futton give passes the same guard test as the grant above, but the test is
				// made again, separately, for each of the two commands.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "give @s narutomod:futton 1 0 {IsNatureAffinityKey:1b}");
				}
			}
		} else if (roll == 2) {
			{
				// Roll 2 covers [0.15, 0.25), because Math.round(2.5) is 3. For example, 0.2 gives
				// exactly 2.0 and selects hyoton.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:hyoton_acquired");
				}
			}
			{
				// Only narutomod:hyoton is given here, even though the removal branch clears
				// narutomod:ice_senbon together with it.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "give @s narutomod:hyoton 1 0 {IsNatureAffinityKey:1b}");
				}
			}
		} else if (roll == 3) {
			{
				// Roll 3 covers [0.25, 0.35). For example, 0.3 gives 3.0 and selects jiton.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:jiton_acquired");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "give @s narutomod:jiton 1 0 {IsNatureAffinityKey:1b}");
				}
			}
		} else if (roll == 4) {
			{
				// Roll 4 example: 0.437 gives 4.37, which rounds to 4 and grants
				// kekkei_tota_awakened together with the narutomod:jinton item.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:kekkei_tota_awakened");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "give @s narutomod:jinton 1 0 {IsNatureAffinityKey:1b}");
				}
			}
		} else if (roll == 5) {
			{
				// Roll 5 is the only branch that reads sharinganColor, and it also stamps the
				// player's UUID into the item.
				Entity _ent = entity;
				// Roll 5 covers [0.45, 0.55). For example, 0.5 gives 5.0. The grant and the helmet
				// give each test the guard separately.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:sharinganopened");
				}
			}
			{
				// The helmet's NBT is assembled by string concatenation. With a most-significant
				// half of -42, a least-significant half of 7, a display name of Kai and a color of
				// 555555555, the tag reads {player_idMost:-42L, player_idLeast:7L,
				// display:{Name:"Kai's Sharingan"},color:555555555}. The name comes from
				// func_145748_c_().func_150260_c() on entity, read when the string is built.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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

						// Because @s resolves through this returned entity, the helmet goes to the
						// same player whose UUID halves and name were written into its tag.
						public Entity func_174793_f() {
							return _ent;
						}
					},
							"give @s narutomod:sharinganhelmet 1 0 {player_idMost:" + UUIDMost
									+ "L, player_idLeast:" + UUIDLeast + "L, display:{Name:\""
									+ entity.func_145748_c_().func_150260_c() + "'s Sharingan\"},color:"
									+ sharinganColor + "}");
				}
			}
		} else if (roll == 6) {
			{
				// Roll 6 covers [0.55, 0.65). For example, 0.6 gives 6.0 and selects ranton.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:ranton_acquired");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "give @s narutomod:ranton 1 0 {IsNatureAffinityKey:1b}");
				}
			}
		} else if (roll == 7) {
			{
				// Roll 7 example: 0.74 gives 7.4, which rounds to 7 and selects shakuton.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:shakuton_acquired");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "give @s narutomod:shakuton 1 0 {IsNatureAffinityKey:1b}");
				}
			}
		} else if (roll == 8) {
			{
				// Roll 8 example: 0.82 gives 8.2, which rounds to 8 and selects shikotsumyaku.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:shikotsumyaku_acquired");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "give @s narutomod:shikotsumyaku 1 0 {IsNatureAffinityKey:1b}");
				}
			}
		} else if (roll == 9) {
			{
				// Roll 9 covers [0.85, 0.95). A value of 0.949 gives 9.49, which rounds to 9 and
				// selects yooton, while 0.95 gives 9.5, which rounds to 10 instead.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:yooton_acquired");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "give @s narutomod:yooton 1 0 {IsNatureAffinityKey:1b}");
				}
			}
		} else if (roll == 10) {
			{
				// Roll 10 example: 0.96 gives 9.6, which rounds to 10 and grants byakuganopened
				// before the helmet is given in the next block.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "advancement grant @s only narutomod:byakuganopened");
				}
			}
			{
				// The Byakugan helmet carries the same UUID and name fields as the Sharingan
				// helmet in roll 5, but no color. Instead it has ByakuganCount:1.0D, a double tag.
				// With the values from the roll 5 example, the name reads "Kai's Byakugan", and
				// sharinganColor goes unused on this path.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					},
							"give @s narutomod:byakuganhelmet 1 0 {player_idMost:" + UUIDMost
									+ "L, player_idLeast:" + UUIDLeast + "L, display:{Name:\""
									+ entity.func_145748_c_().func_150260_c()
									+ "'s Byakugan\"},ByakuganCount:1.0D}");
				}
			}
		}
		// Runs after whichever roll branch was taken and outside every guard, so it is reached for
		// any EntityPlayer even when field_72995_K is true and no command ran. EntityPlayerMP
		// passes this test too, while non-player entities skip it.
		if (entity instanceof EntityPlayer) {
			((EntityPlayer) entity).func_71053_j();
		}
	}
}
