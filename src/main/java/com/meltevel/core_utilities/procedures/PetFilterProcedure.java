/*
 * Pushes back any entity that is not a TameableEntity by adding a unit of velocity against its
 * facing. Tameable entities are left untouched.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.util.Direction;

public class PetFilterProcedure
{
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		if (!(entity instanceof TameableEntity)) {
			// Facing north (-Z) adds +1 on Z; east adds -1 on X, south adds -1 on Z, and any
			// remaining facing, such as west, adds +1 on X.
			if (entity.func_174811_aO() == Direction.NORTH) {
				entity.func_70024_g(0, 0, 1);
			} else if (entity.func_174811_aO() == Direction.EAST) {
				entity.func_70024_g(-1, 0, 0);
			} else if (entity.func_174811_aO() == Direction.SOUTH) {
				entity.func_70024_g(0, 0, -1);
			} else if (entity.func_174811_aO() == Direction.UP) {
				entity.func_70024_g(0, 1, 0);
			} else if (entity.func_174811_aO() == Direction.DOWN) {
				entity.func_70024_g(0, -1, 0);
			} else {
				entity.func_70024_g(1, 0, 0);
			}
		}
	}
}
