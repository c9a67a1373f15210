// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.client.world;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

/** The client's copy of a world: remote, and it schedules no block ticks. */
public class ClientWorld extends World {
	public ClientWorld() {
		super(true);
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return new ITickList<Block>() {
			@Override
			public boolean func_205359_a(BlockPos pos, Block target) {
				return false;
			}

			@Override
			public void func_205360_a(BlockPos pos, Block target, int delay) {
			}
		};
	}
}
