/*
 * Runs a per-player chakra charge cycle on every player tick. onPlayerTick packs the player, its
 * world and its position into a dependency map and hands it to executeProcedure. executeProcedure
 * reads two numbers stored in the entity's data, ChakraPathwaySystem and battle_experience, and
 * chooses between charging, stopping at a cap, or cancelling a charge. Charging applies the chakra
 * charge potion for a tier-dependent number of ticks, plus a short regeneration effect through a
 * server command. While that potion is active the charging branch is skipped, so the potion's
 * duration sets how often a charge pulse repeats. Every completed call also counts the CClock
 * scoreboard score down by one until it reaches zero.
 */
package quatavik.procedure;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.potion.PotionChakraChargeEffect;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Mod element whose constructor hands the shared mod instance and the number 13 to the base class.
 * preInit then hooks the instance onto the Forge event bus so onPlayerTick can receive events.
 */
@ElementsQuatavikMod.ModElement.Tag
public class ProcedureChakraCharging extends ElementsQuatavikMod.ModElement {
	public ProcedureChakraCharging(ElementsQuatavikMod instance) {
		super(instance, 13);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration the @SubscribeEvent handler below is never called, and the
		// tick-driven procedure never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks arrive in both a START and an END phase. Filtering to END runs the
		// procedure once per tick, after the player's own update for that tick.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			double x = player.field_70165_t;
			double y = player.field_70163_u;
			double z = player.field_70161_v;
			// The casts truncate the coordinates, so x = -3.7 becomes -3. executeProcedure reads
			// only entity and world from this map and takes positions from the entity itself.
			HashMap $_dependencies = new HashMap();
			$_dependencies.put("x", (int) x);
			$_dependencies.put("y", (int) y);
			$_dependencies.put("z", (int) z);
			$_dependencies.put("world", world);
			$_dependencies.put("entity", player);
			$_dependencies.put("event", event);
			// Runs on every END tick, so all the per-tick work below, including the CClock
			// decrement, happens once per player per tick.
			executeProcedure($_dependencies);
		}
	}

	/**
	 * Expects entity and world in the map. A null or missing value for either logs to standard
	 * error and returns before any state changes, so the CClock countdown is skipped on that call
	 * too. Of the two conditional blocks, at most one runs per call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ChakraCharging!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ChakraCharging!");
			return;
		}
		// These casts throw ClassCastException if a caller stored a value of another type under
		// these keys.
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The anonymous check scans the entity's active potion effects for the chakra charge
		// potion and is false for non-living entities. The branch runs only when that potion is
		// absent and the entity is an EntityPlayerMP in a WorldServer whose
		// chakra_charge_advancement progress reports complete. The && chain short-circuits, so the
		// casts to EntityPlayerMP and WorldServer run only after both instanceof tests pass.
		if (!(new Object() {
			boolean check() {
				if ((entity) instanceof EntityLivingBase) {
					Collection<PotionEffect> effects = ((EntityLivingBase) entity).func_70651_bq();
					for (PotionEffect effect : effects) {
						if (effect.func_188419_a() == PotionChakraChargeEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check()) && (((entity) instanceof EntityPlayerMP && (entity.field_70170_p) instanceof WorldServer
				&& ((EntityPlayerMP) (entity)).func_192039_O().func_192747_a(
						((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("quatavik:chakra_charge_advancement")))
								.func_192105_a()))) {
			// Charging is allowed only while ChakraPathwaySystem stays below half of
			// battle_experience minus 10. With battle_experience 400 the limit is 400 / 2 - 10 =
			// 190, so 150 charges and 195 falls to the Max Chakra branch. With battle_experience 0
			// the limit is -10, so a ChakraPathwaySystem of 0 never charges.
			if (entity.getEntityData().func_74769_h("ChakraPathwaySystem") < entity.getEntityData().func_74769_h("battle_experience")
					/ 2 - 10) {
				// Plays the mod's chakra_charge sound at the entity at volume 0.5 and pitch 1.0 on
				// every charge pulse, before the tier is picked.
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("quatavik:chakra_charge")),
						SoundCategory.NEUTRAL, 0.5F, 1.0F);
				// Particles are spawned only through a WorldServer: 1000 WATER_WAKE particles
				// centred 0.3 above the entity, spread 0.2, 0.7 and 0.2 on the three axes, with
				// speed 0.03.
				if (world instanceof WorldServer) {
					((WorldServer) world).func_175739_a(EnumParticleTypes.WATER_WAKE, (entity.field_70165_t),
							(entity.field_70163_u + 0.3), (entity.field_70161_v), 1000, 0.2, 0.7, 0.2, 0.03);
				}
				// more battle experience gives a shorter charge effect and, at the top tiers, stronger regeneration
				if (entity.getEntityData().func_74769_h("battle_experience") < 300) {
					// Below 300 the charge potion lasts 100 ticks at amplifier 0 with both
					// trailing flags false. The first branch waits for this potion to end, so the
					// next pulse comes roughly 100 ticks later.
					if (entity instanceof EntityLivingBase)
						((EntityLivingBase) entity).func_70690_d(
								new PotionEffect(PotionChakraChargeEffect.potion, 100, 0, (false), (false)));
					{
						// Every tier runs this same command block. An anonymous ICommandSender
						// bound to the entity lets the server's command manager execute a vanilla
						// effect command. In that syntax the trailing values are seconds,
						// amplifier and hide-particles, so "1 1 true" means one second of
						// regeneration at amplifier 1 with particles hidden.
						Entity _ent = entity;
						// The command is dispatched only when this world flag is false and the
						// world returns a server. Otherwise the regeneration is skipped without
						// notice, while the potion applied above still stays.
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							// The sender has an empty name and returns true for every permission
							// check, whatever the level or command. It reports the entity's world,
							// server, block position and exact coordinates.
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
									// Returning the entity itself as the command's entity is what
									// makes @s select this entity.
									return _ent;
								}
							}, "effect @s narutomod:chakra_regeneration 1 1 true");
						}
					}
				} else if (entity.getEntityData().func_74769_h("battle_experience") >= 300
						&& entity.getEntityData().func_74769_h("battle_experience") < 625) {
					// From 300 up to but not including 625 the potion lasts 80 ticks, so pulses
					// come faster than in the lowest tier.
					if (entity instanceof EntityLivingBase)
						((EntityLivingBase) entity).func_70690_d(
								new PotionEffect(PotionChakraChargeEffect.potion, 80, 0, (false), (false)));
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
							}, "effect @s narutomod:chakra_regeneration 1 1 true");
						}
					}
				} else if (entity.getEntityData().func_74769_h("battle_experience") >= 625
						&& entity.getEntityData().func_74769_h("battle_experience") < 1250) {
					// From 625 to below 1250 the potion lasts 60 ticks.
					if (entity instanceof EntityLivingBase)
						((EntityLivingBase) entity).func_70690_d(
								new PotionEffect(PotionChakraChargeEffect.potion, 60, 0, (false), (false)));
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
							}, "effect @s narutomod:chakra_regeneration 1 1 true");
						}
					}
				} else if (entity.getEntityData().func_74769_h("battle_experience") >= 1250
						&& entity.getEntityData().func_74769_h("battle_experience") < 2500) {
					// From 1250 to below 2500 the potion lasts 40 ticks.
					if (entity instanceof EntityLivingBase)
						((EntityLivingBase) entity).func_70690_d(
								new PotionEffect(PotionChakraChargeEffect.potion, 40, 0, (false), (false)));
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
							}, "effect @s narutomod:chakra_regeneration 1 1 true");
						}
					}
				} else if (entity.getEntityData().func_74769_h("battle_experience") >= 2500
						&& entity.getEntityData().func_74769_h("battle_experience") < 5000) {
					// From 2500 to below 5000 the potion lasts 20 ticks, the shortest duration.
					// The tiers above keep 20 ticks and raise only the regeneration amplifier.
					if (entity instanceof EntityLivingBase)
						((EntityLivingBase) entity).func_70690_d(
								new PotionEffect(PotionChakraChargeEffect.potion, 20, 0, (false), (false)));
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
							}, "effect @s narutomod:chakra_regeneration 1 1 true");
						}
					}
				} else if (entity.getEntityData().func_74769_h("battle_experience") >= 5000
						&& entity.getEntityData().func_74769_h("battle_experience") < 10000) {
					// From 5000 to below 10000 the command below uses amplifier 2 instead of 1.
					if (entity instanceof EntityLivingBase)
						((EntityLivingBase) entity).func_70690_d(
								new PotionEffect(PotionChakraChargeEffect.potion, 20, 0, (false), (false)));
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
							}, "effect @s narutomod:chakra_regeneration 1 2 true");
						}
					}
				} else if (entity.getEntityData().func_74769_h("battle_experience") >= 10000) {
					// From 10000 up, with no upper bound, the amplifier is 3. For example,
					// battle_experience 12000 with ChakraPathwaySystem 3000 passes the 12000 / 2 -
					// 10 = 5990 limit and lands here.
					if (entity instanceof EntityLivingBase)
						((EntityLivingBase) entity).func_70690_d(
								new PotionEffect(PotionChakraChargeEffect.potion, 20, 0, (false), (false)));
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
							}, "effect @s narutomod:chakra_regeneration 1 3 true");
						}
					}
				}
			} else {
				{
					// At the cap, revoking chakra_charge_advancement makes the first branch fail
					// on later ticks, because it requires that advancement to be complete.
					// Charging therefore stops unless the advancement is completed again.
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
						}, "advancement revoke @s only quatavik:chakra_charge_advancement");
					}
				}
				// Plays the vanilla shulker shoot sound at full volume as the cap cue.
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.shulker.shoot")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
				{
					// Shows "Max Chakra" in red and underlined in the player's action bar, as JSON
					// text passed through the title command.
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
						}, "title @s actionbar {\"text\":\"Max Chakra\", \"color\":\"red\", \"underlined\":\"true\"}");
					}
				}
			}
		} else if ((new Object() {
			boolean check() {
				if ((entity) instanceof EntityLivingBase) {
					Collection<PotionEffect> effects = ((EntityLivingBase) entity).func_70651_bq();
					for (PotionEffect effect : effects) {
						if (effect.func_188419_a() == PotionChakraChargeEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check()) && ((!((entity) instanceof EntityPlayerMP) || !((entity.field_70170_p) instanceof WorldServer)
				|| !((EntityPlayerMP) (entity)).func_192039_O().func_192747_a(
						((WorldServer) entity.field_70170_p).func_191952_z()
								.func_192778_a(new ResourceLocation("quatavik:chakra_charge_advancement")))
								.func_192105_a()))) {
			{
				// This block runs when the charge potion is active but the entity is not an
				// EntityPlayerMP, its world is not a WorldServer, or the advancement is
				// incomplete. The || chain short-circuits, so the casts in that condition run only
				// when both instanceof tests pass. In the vanilla effect syntax a duration of 0
				// clears the named effect, which removes the charge potion.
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
					}, "effect @s quatavik:chakra_charge_effect 0");
				}
			}
			// The same shulker sound used at the cap marks the cancel.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("entity.shulker.shoot")),
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
		}
		// Independently of the branches above, the CClock score drops by one per call while it is
		// positive. getScore returns 0 for non-players and when no CClock objective exists, so
		// neither case changes anything.
		if ((new Object() {
			public int getScore(String score) {
				if ((entity) instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null) {
						// Scores are looked up by the name returned through func_146103_bH, the
						// same key the decrement below writes to.
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						return _scr.func_96652_c();
					}
				}
				return 0;
			}
		}.getScore("CClock")) > 0) {
			if ((entity) instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("CClock");
				if (_so == null)
					_so = _sc.func_96535_a("CClock", ScoreCriteria.field_96641_b);
				// The value is read again and reduced by one. The outer test guarantees it was
				// above 0, so the countdown stops at 0; a score of 3 reaches 0 after three calls.
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				_scr.func_96647_c(new Object() {
					public int getScore(String score) {
						if ((entity) instanceof EntityPlayer) {
							Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("CClock") - 1);
			}
		}
	}
}
