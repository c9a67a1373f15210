/*
 * Acts only when the entity is a pig, piglin, bee or enderman. It then passes func_70024_g a unit
 * vector based on its facing, using the same table as the other filter procedures.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.util.Direction;

public class DenyFilterNeutralProcedure {
	public static void execute(Entity entity) {
		// A null entity returns with no effect.
		if (entity == null)
			return;
		// Only these four types are tested, and subclasses of them also pass instanceof. Every
		// other entity, neutral or not, is skipped entirely.
		if((entity instanceof PigEntity||entity instanceof PiglinEntity||entity instanceof BeeEntity||entity instanceof EndermanEntity)) { if (entity.func_174811_aO() == Direction.NORTH) {
			entity.func_70024_g(0.0, 0.0, 1.0);
		} else if (entity.func_174811_aO() == Direction.EAST) {
			entity.func_70024_g(-1.0, 0.0, 0.0);
		} else if (entity.func_174811_aO() == Direction.SOUTH) {
			// SOUTH points toward +z, so a south-facing entity gets (0, 0, -1).
			entity.func_70024_g(0.0, 0.0, -1.0);
		} else if (entity.func_174811_aO() == Direction.UP) {
			entity.func_70024_g(0.0, 1.0, 0.0);
		} else if (entity.func_174811_aO() == Direction.DOWN) {
			entity.func_70024_g(0.0, -1.0, 0.0);
		} else {
			// WEST, or any facing not matched above, gets (1, 0, 0).
			entity.func_70024_g(1.0, 0.0, 0.0);
		} }
	}
}
