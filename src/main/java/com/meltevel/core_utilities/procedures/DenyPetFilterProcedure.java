/*
 * Pushes a TameableEntity one unit along an axis chosen from the Direction that func_174811_aO
 * reports; any other entity, or null, is left untouched.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.util.Direction;

public class DenyPetFilterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof TameableEntity) {
			// NORTH pushes +z, EAST −x, SOUTH −z, UP +y and DOWN −y; any other value, WEST
			// included, reaches the else branch and pushes +x.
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
