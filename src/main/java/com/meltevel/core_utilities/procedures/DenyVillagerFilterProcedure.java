/*
 * Pushes a VillagerEntity one unit along an axis picked from its func_174811_aO direction; other
 * entities and null are not moved.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.util.Direction;

public class DenyVillagerFilterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof VillagerEntity) {
			// Mapping: NORTH to +z, EAST to −x, SOUTH to −z, UP to +y, DOWN to −y; any remaining
			// value, WEST included, pushes +x.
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
