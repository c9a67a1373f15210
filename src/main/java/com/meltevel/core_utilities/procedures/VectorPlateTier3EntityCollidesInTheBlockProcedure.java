/*
 * Forwards a touching entity to the shared vector-plate push with a power of 0.5.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;

public class VectorPlateTier3EntityCollidesInTheBlockProcedure
{
	public static void execute(BlockState blockstate, Entity entity)
	{
		if (entity == null)
			return;
		VectorPlateWalksOnTheBlockProcedure.execute(blockstate, entity, 0.5);
	}
}
