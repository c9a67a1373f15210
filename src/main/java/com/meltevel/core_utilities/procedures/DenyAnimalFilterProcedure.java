/*
 * Acts only on AnimalEntity instances and passes a unit vector to func_70024_g chosen by facing,
 * with the same table as AnimalFilterProcedure. All other entities are skipped.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.util.Direction;

public class DenyAnimalFilterProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any type check.
		if (entity == null)
			return;
		if(entity instanceof AnimalEntity) { if (entity.func_174811_aO() == Direction.NORTH) {
			entity.func_70024_g(0.0, 0.0, 1.0);
		} else if (entity.func_174811_aO() == Direction.EAST) {
			entity.func_70024_g(-1.0, 0.0, 0.0);
		} else if (entity.func_174811_aO() == Direction.SOUTH) {
			entity.func_70024_g(0.0, 0.0, -1.0);
		} else if (entity.func_174811_aO() == Direction.UP) {
			entity.func_70024_g(0.0, 1.0, 0.0);
		} else if (entity.func_174811_aO() == Direction.DOWN) {
			entity.func_70024_g(0.0, -1.0, 0.0);
		} else {
			// WEST, or any facing not listed above, falls through to +x.
			entity.func_70024_g(1.0, 0.0, 0.0);
		} }
	}
}
