/*
 * Pushes every entity except a PlayerEntity one unit along an axis picked from its func_174811_aO
 * direction, so players pass unmoved and null is ignored.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;

public class FilterPlayerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof PlayerEntity)) {
			// NORTH pushes +z, EAST −x, SOUTH −z, UP +y, DOWN −y; the else branch, reached by
			// WEST, pushes +x.
			if (entity.func_174811_aO() == Direction.NORTH) {
				entity.func_70024_g(0, 0, 1);
			} else if (entity.func_174811_aO() == Direction.EAST) {
				entity.func_70024_g((-1), 0, 0);
			} else if (entity.func_174811_aO() == Direction.SOUTH) {
				entity.func_70024_g(0, 0, (-1));
			} else if (entity.func_174811_aO() == Direction.UP) {
				entity.func_70024_g(0, 1, 0);
			} else if (entity.func_174811_aO() == Direction.DOWN) {
				entity.func_70024_g(0, (-1), 0);
			} else {
				entity.func_70024_g(1, 0, 0);
			}
		}
	}
}
