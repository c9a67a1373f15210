/*
 * Pushes a non-sneaking entity horizontally with the given power, away from the direction the
 * block faces. The direction is read from the block state's "facing" or "axis" property.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class VectorPlateWalksOnTheBlockProcedure {
	public static void execute(BlockState blockstate, Entity entity, double power) {
		if (entity == null)
			return;
		// Sneaking entities are left alone, so holding shift lets them stand on the plate without
		// being moved.
		if (!entity.isShiftKeyDown()) {
			// The push goes opposite to facing. For example, facing NORTH with power 0.5 adds +0.5
			// on z, which points south.
			if (getDirectionFromBlockState(blockstate) == Direction.NORTH) {
				entity.push(0, 0, power * (1));
			} else if (getDirectionFromBlockState(blockstate) == Direction.EAST) {
				entity.push(power * (-1), 0, 0);
			} else if (getDirectionFromBlockState(blockstate) == Direction.SOUTH) {
				entity.push(0, 0, power * (-1));
			} else {
				// This branch catches WEST and also UP or DOWN, so a Y-axis block pushes along +x.
				entity.push(power * (1), 0, 0);
			}
		}
	}
	// Reads the block's "facing" property, or its positive "axis" direction, falling back to NORTH
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		if (blockState.getBlock().getStateDefinition().getProperty("facing") instanceof EnumProperty facingProperty
				&& facingProperty.getValueClass() == Direction.class) {
			return (Direction) blockState.getValue(facingProperty);
		} else if (blockState.getBlock().getStateDefinition().getProperty("axis") instanceof EnumProperty axisProperty
				&& axisProperty.getValueClass() == Direction.Axis.class) {
			// The X axis resolves to EAST, Z to SOUTH and Y to UP.
			return Direction.fromAxisAndDirection((Direction.Axis) blockState.getValue(axisProperty), Direction.AxisDirection.POSITIVE);
		} else {
			return Direction.NORTH;
		}
	}
}
