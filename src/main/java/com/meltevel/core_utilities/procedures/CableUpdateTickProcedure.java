/*
 * On the server only, runs the cable model update and then the cable energy step for the same
 * position.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.world.IWorld;

public class CableUpdateTickProcedure {
	public static void execute(IWorld world, double x, double y, double z) {
		if (!world.func_201670_d()) {
			CableModelUpdaterMainProcedure.execute(world, x, y, z);
			CableForgeEnergyMainProcedure.execute(world, x, y, z);
		}
	}
}
