// Stand-in of Forge 1.12.2 for the quatavik mod (not Forge): only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	private final ElementType type;
	private final ScaledResolution resolution;

	public RenderGameOverlayEvent(ElementType type, ScaledResolution resolution) {
		this.type = type;
		this.resolution = resolution;
	}

	public ElementType getType() {
		return type;
	}

	public ScaledResolution getResolution() {
		return resolution;
	}

	/**
	 * Holds only two element types, unlike Forge, whose enum lists every overlay part, such as
	 * CROSSHAIRS and HOTBAR.
	 */
	public enum ElementType {
		ALL, HELMET
	}

	public static class Pre extends RenderGameOverlayEvent {
		public Pre(ElementType type, ScaledResolution resolution) {
			super(type, resolution);
		}
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(ElementType type, ScaledResolution resolution) {
			super(type, resolution);
		}
	}
}
