/*
 * Unless the entity is a ZombieEntity, calls func_70024_g with a unit vector chosen from the
 * Direction returned by func_174811_aO.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.Direction;

public class ZombieFilterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof ZombieEntity)) {
			// For NORTH, EAST and SOUTH the vector points against that direction (NORTH gives +1
			// on z). UP and DOWN give a vector along it.
			if ((entity.func_174811_aO()) == Direction.NORTH) {
				entity.func_70024_g(0, 0, 1);
			} else if ((entity.func_174811_aO()) == Direction.EAST) {
				entity.func_70024_g(-1, 0, 0);
			} else if ((entity.func_174811_aO()) == Direction.SOUTH) {
				entity.func_70024_g(0, 0, -1);
			} else if ((entity.func_174811_aO()) == Direction.UP) {
				entity.func_70024_g(0, 1, 0);
			} else if ((entity.func_174811_aO()) == Direction.DOWN) {
				entity.func_70024_g(0, -1, 0);
			} else {
				// WEST is the only Direction constant not tested above, so it reaches here and
				// gets +1 on x.
				entity.func_70024_g(1, 0, 0);
			}
		}
	}
}
