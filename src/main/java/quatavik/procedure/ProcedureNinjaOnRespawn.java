/*
 * Acts on player respawn for players who have completed quatavik:started_as_ninja while the
 * world's Ninja_Start map variable is true. It first calls func_82242_a(10) on a player whose
 * field_71068_ca is 0. If the player's keepNinjaXP score is at least 0, it then schedules a
 * one-shot server tick listener. On the next END phase that listener runs addninjaxp with the
 * player's name and keepNinjaXP score, writes half of the floored battle_experience under
 * ChakraPathwaySystem in the entity data, and unregisters itself. preInit must register the
 * instance for the respawn handler to fire.
 */
package quatavik.procedure;

import java.util.HashMap;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.QuatavikModVariables;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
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
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsQuatavikMod.ModElement.Tag
public class ProcedureNinjaOnRespawn extends ElementsQuatavikMod.ModElement {
	public ProcedureNinjaOnRespawn(ElementsQuatavikMod instance) {
		super(instance, 48);
	}

	/**
	 * Builds the map the same way ProcedureNarutoDeath does; executeProcedure reads only its
	 * entity and world entries.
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
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Either missing dependency is logged and stops the procedure before anything is changed.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure NinjaOnRespawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure NinjaOnRespawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Ninja_Start is read first, so a false flag skips the advancement lookup; the player must
		// also be an EntityPlayerMP in a WorldServer.
		if (((QuatavikModVariables.MapVariables.get(world)).Ninja_Start
				&& (((entity instanceof EntityPlayerMP) && (entity.field_70170_p instanceof WorldServer)
						&& (((EntityPlayerMP) entity).func_192039_O()
								.func_192747_a(
										((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(
												new ResourceLocation("quatavik:started_as_ninja")))
								.func_192105_a()))))) {
			// func_82242_a(10) is called only when field_71068_ca is exactly 0; any other value
			// leaves the player untouched here.
			if ((((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71068_ca : 0) == 0)
					&& (entity instanceof EntityPlayer)) {
				((EntityPlayer) entity).func_82242_a(10);
			}
			// A missing keepNinjaXP objective reads as 0, which passes >= 0, so the tick task is
			// still scheduled; only a negative score skips it.
			if ((new Object() {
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
			}.getScore("keepNinjaXP") >= 0)) {
				// Runs once after the given number of server ticks, then unregisters itself
				new Object() {
					// ticks counts the END phases seen since registration and is never reset,
					// because the listener is discarded after one run.
					private int ticks = 0;
					private int waitTicks;
					private World world;

					// With start(world, 1), the first END phase raises ticks to 1, which meets
					// waitTicks, so run() fires one server tick after the respawn.
					public void start(World world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Only the END phase counts and the START phase is ignored, so each server
						// tick adds exactly one to ticks.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						{
							// entity is captured from executeProcedure, so run() acts on the
							// respawned player even though it fires on a later tick.
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								// The command text is built when run() fires, so it uses the score
								// at that tick, not at respawn. For example, player name <name>
								// with keepNinjaXP 30 sends "addninjaxp <name> 30".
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
								},
										("addninjaxp " + ((entity.func_70005_c_() + " ")
												+ (new Object() {
													public int getScore(String score) {
														if (entity instanceof EntityPlayer) {
															Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
															ScoreObjective _so = _sc.func_96518_b(score);
															if (_so != null) {
																Score _scr = _sc.func_96529_a(
																		((EntityPlayer) entity).func_146103_bH()
																				.getName(),
																		_so);
																return _scr.func_96652_c();
															}
														}
														return 0;
													}
												}.getScore("keepNinjaXP")))));
							}
						}
						// Math.floor is applied before the division, so the stored value can end
						// in a half: a battle_experience of 7.8 floors to 7 and stores 3.5. This
						// write happens whether or not the command above was sent.
						entity.getEntityData().func_74780_a("ChakraPathwaySystem", (Math.floor((entity.getEntityData())
								.func_74769_h("battle_experience"))
								/ 2));
						// Unregistering stops later tick events from reaching run(); without it
						// the >= test would keep passing and run() would fire on every tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 1);
			}
		}
	}
}
