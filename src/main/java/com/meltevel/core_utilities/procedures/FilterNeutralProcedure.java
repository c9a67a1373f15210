/*
 * Pushes any entity one unit along an axis picked from its func_174811_aO direction unless it is
 * one of four listed types; null is ignored.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.util.Direction;

public class FilterNeutralProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only PigEntity, PiglinEntity, BeeEntity and EndermanEntity, or their subclasses, skip
		// the push; adding a type here means one more instanceof in this negated OR.
		if (!(entity instanceof PigEntity || entity instanceof PiglinEntity || entity instanceof BeeEntity || entity instanceof EndermanEntity)) {
			// NORTH pushes +z, EAST −x, SOUTH −z, UP +y, DOWN −y; anything else, WEST included,
			// pushes +x.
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
