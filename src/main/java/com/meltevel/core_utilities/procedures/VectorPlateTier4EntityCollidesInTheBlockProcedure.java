/*
 * Forwards a touching entity to the shared vector-plate push with the strongest power of 1.0.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;

public class VectorPlateTier4EntityCollidesInTheBlockProcedure
{
	public static void execute(BlockState blockstate, Entity entity)
	{
		if (entity == null)
			return;
		VectorPlateWalksOnTheBlockProcedure.execute(blockstate, entity, 1.0);
	}
}
