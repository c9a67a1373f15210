// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

/** The render layer of each block that client setup gave one; the rest are solid. */
public class RenderTypeLookup {
	private static final Map<Block, RenderType> BLOCK_RENDER_TYPES = new LinkedHashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		BLOCK_RENDER_TYPES.put(block, type);
	}

	public static Map<Block, RenderType> layers() {
		return Collections.unmodifiableMap(BLOCK_RENDER_TYPES);
	}
}
