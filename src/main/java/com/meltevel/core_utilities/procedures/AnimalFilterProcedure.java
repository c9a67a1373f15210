/*
 * For any entity that is not an AnimalEntity, passes a unit vector to func_70024_g, picked from
 * the Direction that func_174811_aO returns. Animals are left untouched.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.util.Direction;

public class AnimalFilterProcedure {
	public static void execute(Entity entity) {
		// A null entity makes the call a no-op.
		if (entity == null)
			return;
		if(!(entity instanceof AnimalEntity)) { if (entity.func_174811_aO() == Direction.NORTH) {
			// NORTH points toward -z, so a north-facing entity gets (0, 0, 1), the opposite way.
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
			entity.func_70024_g(1.0, 0.0, 0.0);
		} }
	}
}
