/*
 * Forwards a touching entity to the shared vector-plate push with the weakest power of 0.05.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;

public class VectorPlateEntityCollidesInTheBlockProcedure
{
	public static void execute(BlockState blockstate, Entity entity)
	{
		if (entity == null)
			return;
		VectorPlateWalksOnTheBlockProcedure.execute(blockstate, entity, 0.05);
	}
}
