/*
 * When the given state is in the copper cable tag, spawns the block's drops and then removes it
 * without dropping again.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class ConfigurationWrenchRightclickedOnBlockProcedure {
	public static void execute(IWorld world, double x, double y, double z, BlockState blockstate) {
		if (blockstate.func_235714_a_(BlockTags.createOptional(new ResourceLocation("core_utilities:cables/f/copper")))) {
			BlockPos pos = new BlockPos(x, y, z);
			if (world instanceof World)
				Block.func_220075_c(world.func_180495_p(pos), (World) world, pos);
			// Drops are spawned only for a full World, but the block is removed either way.
			world.func_175655_b(pos, false);
		}
	}
}
