/*
 * Adds velocity of the given power to a non-sneaking entity along one horizontal axis, chosen from
 * the block's orientation. The tier procedures call this with different power values.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;

public class VectorPlateWalksOnTheBlockProcedure
{
	public static void execute(BlockState blockstate, Entity entity, double power)
	{
		if (entity == null)
			return;
		// Sneaking entities are not pushed at all.
		if (!entity.func_225608_bj_()) {
			// NORTH gives +power on Z, EAST gives -power on X, SOUTH gives -power on Z, and
			// anything else gives +power on X; e.g. power 0.25 facing east adds (-0.25, 0, 0).
			if (getDirectionFromBlockState(blockstate) == Direction.NORTH) {
				entity.func_70024_g(0, 0, power * 1);
			} else if (getDirectionFromBlockState(blockstate) == Direction.EAST) {
				entity.func_70024_g(power * -1, 0, 0);
			} else if (getDirectionFromBlockState(blockstate) == Direction.SOUTH) {
				entity.func_70024_g(0, 0, power * -1);
			} else {
				entity.func_70024_g(power * 1, 0, 0);
			}
		}
	}
	
	/**
	 * A "facing" direction property wins. Otherwise an "axis" property maps to the positive
	 * direction of that axis. A block with neither property defaults to NORTH.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockState) {
        Property<?> prop = blockState.func_177230_c().func_176194_O().func_185920_a("facing");
        if (prop instanceof DirectionProperty) {
            return blockState.func_177229_b((DirectionProperty) prop);
        }
        prop = blockState.func_177230_c().func_176194_O().func_185920_a("axis");
        // The first allowed value confirms that the enum holds axes. Then X maps to EAST, Y to UP
        // and Z to SOUTH; e.g. axis=Z yields SOUTH, so the push is -power on Z.
        if (prop instanceof EnumProperty<?> && ((EnumProperty) prop).func_177700_c().toArray()[0] instanceof Direction.Axis) {
            return Direction.func_211699_a(blockState.func_177229_b((EnumProperty<Direction.Axis>) prop), Direction.AxisDirection.POSITIVE);
        }
        return Direction.NORTH;
    }
}
