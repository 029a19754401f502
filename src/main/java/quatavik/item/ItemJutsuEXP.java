/*
 * Registers a food-based item under quatavik:jutsu_exp and binds it to an inventory model.
 * initElements queues a supplier for ItemFoodCustom, and Forge then fills the block holder from
 * the registry. registerModels reads that holder, so registration must have filled it first. When
 * the overridden func_77849_c runs, the ItemFood behaviour runs first, and then the player is
 * passed to ProcedureJutsuEXPRightClickedInAir under the key "entity".
 */
package quatavik.item;

import java.util.HashMap;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.procedure.ProcedureJutsuEXPRightClickedInAir;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsQuatavikMod.ModElement.Tag
public class ItemJutsuEXP extends ElementsQuatavikMod.ModElement {

	/**
	 * Forge injects the registered item into this final field by its registry name, and the field
	 * stays null until then.
	 */
	@GameRegistry.ObjectHolder("quatavik:jutsu_exp")
	public static final Item block = null;

	public ItemJutsuEXP(ElementsQuatavikMod instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than an item, so an ItemFoodCustom is only built when the
		// supplier is called.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("quatavik:jutsu_exp", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			super(0, 0.0f, false);
			func_77655_b("jutsu_exp");
			setRegistryName("jutsu_exp");
			func_77848_i();
			func_77637_a(CreativeTabs.field_78026_f);
			func_77625_d(16);
		}

		public int func_77626_a(ItemStack stack) {
			return 20;
		}

		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.NONE;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77849_c(itemstack, world, entity);
			// Only the "entity" key goes into the map; no "world" entry is supplied to the
			// procedure.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureJutsuEXPRightClickedInAir.executeProcedure($_dependencies);
		}
	}
}
