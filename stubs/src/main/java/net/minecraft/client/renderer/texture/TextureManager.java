// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** The texture drawing uses now; a resource that is not on the classpath shows as missing. */
	public String bound;

	public void func_110577_a(ResourceLocation resource) {
		String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
		bound = (getClass().getClassLoader().getResource(path) != null ? "" : "missing ") + resource;
	}
}
