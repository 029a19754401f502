/*
 * Runs the server command addxp2jutsu with a random amount whose upper bound shrinks as the
 * entity's JXPadded score rises. executeProcedure takes a dependency map and uses only its entity
 * entry. It walks an else-if ladder that compares the score with 10, 50, 100, 150 and 200, and
 * each rung builds a fresh anonymous object to read the score. The first matching rung sends the
 * command through an anonymous ICommandSender that reports the entity's position and passes every
 * permission check. Nothing in this class subscribes to events, so the procedure runs only when
 * other code calls executeProcedure.
 */
package quatavik.procedure;

import java.util.Map;

import quatavik.ElementsQuatavikMod;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * The class is marked with ElementsQuatavikMod.ModElement.Tag and extends its ModElement; it holds
 * no fields, and all its behaviour sits in the static executeProcedure.
 */
@ElementsQuatavikMod.ModElement.Tag
public class ProcedureJutsuEXPRightClickedInAir extends ElementsQuatavikMod.ModElement {
	/**
	 * Only forwards the mod instance and the fixed value 16 to ModElement; nothing else is set up
	 * here.
	 */
	public ProcedureJutsuEXPRightClickedInAir(ElementsQuatavikMod instance) {
		super(instance, 16);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity entry is reported on standard error and the call returns before any
		// command runs; the map's other keys are never read.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure JutsuEXPRightClickedInAir!");
			return;
		}
		// The cast assumes the entry is an Entity; any other type throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Each rung creates its own anonymous reader, so JXPadded is read again for every
		// comparison until one matches.
		if ((new Object() {
			public int getScore(String score) {
				// A non-player entity, or a scoreboard without a JXPadded objective, yields 0,
				// which falls into this first rung (0 <= 10); negative scores land here too.
				if (entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null) {
						// The score is keyed by the name from func_146103_bH().getName() together
						// with the objective found above.
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						return _scr.func_96652_c();
					}
				}
				return 0;
			}
		}.getScore("JXPadded") <= 10)) {
			{
				Entity _ent = entity;
				// A command is sent only when the world's field_72995_K flag is false and the
				// world has a server; otherwise this rung does nothing and no lower rung is tried.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// Math.random() lies in [0, 1), so Math.round(Math.random() * 100) gives 0 to
					// 100 inclusive; for example, 0.437 becomes 43.7, rounds to 44, and the text
					// sent is "addxp2jutsu 44".
					_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						@Override
						public String func_70005_c_() {
							return "";
						}

						@Override
						public boolean func_70003_b(int permissionLevel, String commandName) {
							// Every permission check passes, whatever level or command name is
							// asked for, so the command does not depend on the player's own
							// rights.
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
							// The position given to the command comes from the entity at dispatch
							// time, both as a block position and as exact coordinates.
							return _ent.func_180425_c();
						}

						@Override
						public Vec3d func_174791_d() {
							return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
						}

						@Override
						public Entity func_174793_f() {
							// The entity is handed back as the sender's Entity, so @s in a command
							// would resolve to it.
							return _ent;
						}
					}, ("addxp2jutsu " + (Math.round(Math.random() * 100))));
				}
			}
		} else if ((new Object() {
			// This rung is reached only when the score exceeds 10, so scores 11 to 50 get a bound
			// of 50.
			public int getScore(String score) {
				if (entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null) {
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						return _scr.func_96652_c();
					}
				}
				return 0;
			}
		}.getScore("JXPadded") <= 50)) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// Same dispatch as the first rung with a bound of 50: a roll of 0.31 gives
					// 15.5, which Math.round rounds up to 16.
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
					}, ("addxp2jutsu " + (Math.round(Math.random() * 50))));
				}
			}
		} else if ((new Object() {
			// Scores 51 to 100 land here; a score of 120 fails this test and moves on.
			public int getScore(String score) {
				if (entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null) {
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						return _scr.func_96652_c();
					}
				}
				return 0;
			}
		}.getScore("JXPadded") <= 100)) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// Bound 40, so the amount sent is 0 to 40.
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
					}, ("addxp2jutsu " + (Math.round(Math.random() * 40))));
				}
			}
		} else if ((new Object() {
			// Scores 101 to 150, such as 120, match here.
			public int getScore(String score) {
				if (entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null) {
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						return _scr.func_96652_c();
					}
				}
				return 0;
			}
		}.getScore("JXPadded") <= 150)) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// For a score of 120 the roll is scaled by 30, giving 0 to 30; a roll of 0.5
					// gives 15.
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
					}, ("addxp2jutsu " + (Math.round(Math.random() * 30))));
				}
			}
		} else if ((new Object() {
			// Scores 151 to 200 match here.
			public int getScore(String score) {
				if (entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null) {
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						return _scr.func_96652_c();
					}
				}
				return 0;
			}
		}.getScore("JXPadded") <= 200)) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// Bound 20, so the amount sent is 0 to 20.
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
					}, ("addxp2jutsu " + (Math.round(Math.random() * 20))));
				}
			}
		} else if ((new Object() {
			// This test is reached only after every test up to 200 has failed; it re-reads the
			// score and matches when the score exceeds 200.
			public int getScore(String score) {
				if (entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null) {
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						return _scr.func_96652_c();
					}
				}
				return 0;
			}
		}.getScore("JXPadded") > 200)) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// The highest scores get the smallest bound, 10, so the amount sent is 0 to
					// 10.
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
					}, ("addxp2jutsu " + (Math.round(Math.random() * 10))));
				}
			}
		}
	}
}
