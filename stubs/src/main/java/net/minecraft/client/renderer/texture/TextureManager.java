// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binds a texture by its location under assets/; one the class path does not hold fails. */
public class TextureManager {
	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation resource) {
		String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
		if (TextureManager.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Failed to load texture: " + resource);
		this.bound = resource;
	}

	public ResourceLocation bound() {
		return bound;
	}
}
