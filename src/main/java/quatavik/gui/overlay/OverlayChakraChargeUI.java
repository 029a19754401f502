/*
 * Client-only overlay element: init puts a render handler on the event bus, and on each frame that
 * handler asks the procedure whether to draw and, if so, draws a 64 by 64 texture centered on the
 * screen.
 */
package quatavik.gui.overlay;

import java.util.HashMap;
import java.util.Map;

import quatavik.ElementsQuatavikMod;
import quatavik.procedure.ProcedureChakraChargeUIDisplayOverlayIngame;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * In-game overlay ChakraChargeUI: drawn in the middle of the screen while
 * ProcedureChakraChargeUIDisplayOverlayIngame returns true for the client's player.
 */
@ElementsQuatavikMod.ModElement.Tag
public class OverlayChakraChargeUI extends ElementsQuatavikMod.ModElement {
	public OverlayChakraChargeUI(ElementsQuatavikMod instance) {
		super(instance, 15);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void init(FMLInitializationEvent event) {
		// A separate handler object, not this element, receives the render events.
		MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
	}

	public static class GUIRenderEventClass {
		@SubscribeEvent
		@SideOnly(Side.CLIENT)
		public void eventHandler(RenderGameOverlayEvent.Post event) {
			// The overlay events come for each element type; drawing after the helmet layer draws once a frame.
			if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
				// Half the scaled GUI size gives the center; a 427 wide scaled screen gives posX
				// 213.
				int posX = (event.getResolution().func_78326_a()) / 2;
				int posY = (event.getResolution().func_78328_b()) / 2;
				// The client's own player is passed, whether or not the procedure then allows
				// drawing.
				EntityPlayer entity = Minecraft.func_71410_x().field_71439_g;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				if (ProcedureChakraChargeUIDisplayOverlayIngame.executeProcedure($_dependencies)) {
					// The texture must be bound first, since the draw call uses whatever is bound.
					Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("quatavik:textures/chakra_charge_ui.png"));
					// Draws the whole 64 by 64 texture at 1:1, shifted by half its size to center
					// it: posX 213 puts its left edge at 181.
					Gui.func_146110_a(posX - 32, posY - 32, 0, 0, 64, 64, 64, 64);
				}
			}
		}
	}
}
