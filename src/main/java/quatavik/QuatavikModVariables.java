package quatavik;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

public class QuatavikModVariables {
	/**
	 * World-wide flags, kept in the world's map storage and saved with it. Starting_Jutsus is off
	 * until the command turns it on; Ninja_Start is on, so new players start as ninja.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "quatavik_mapvars";
		public boolean Starting_Jutsus = false;
		public boolean Ninja_Start = true;

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			Starting_Jutsus = nbt.func_74767_n("Starting_Jutsus");
			Ninja_Start = nbt.func_74767_n("Ninja_Start");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74757_a("Starting_Jutsus", Starting_Jutsus);
			nbt.func_74757_a("Ninja_Start", Ninja_Start);
			return nbt;
		}

		public void syncData(World world) {
			this.func_76185_a();
		}

		public static MapVariables get(World world) {
			MapVariables instance = (MapVariables) world.func_175693_T().func_75742_a(MapVariables.class, DATA_NAME);
			if (instance == null) {
				instance = new MapVariables();
				world.func_175693_T().func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}
	}
}
