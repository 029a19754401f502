// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String field_177564_a;

	public ModelResourceLocation(String location, String variant) {
		super(location);
		this.field_177564_a = variant;
	}

	@Override
	public String toString() {
		return super.toString() + "#" + field_177564_a;
	}
}
