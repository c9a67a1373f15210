/*
 * When the entity's func_184614_ca stack holds the configuration wrench, places NEUTRAL_FILTER's
 * default state at the given position. Any other item leaves the world untouched.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class DenyNeutralFilterOnBlockRightClickedProcedure {
	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		// A null entity exits before the held item is read.
		if (entity == null)
			return;
		// Non-living entities are compared using ItemStack.field_190927_a, by identity against the
		// registered wrench.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == CoreUtilitiesModItems.CONFIGURATION_WRENCH.get()) {
			// Each double is floored, so y = 70.0 stays block 70 and y = -0.1 becomes block -1.
			world.func_180501_a(new BlockPos(x, y, z), CoreUtilitiesModBlocks.NEUTRAL_FILTER.get().func_176223_P(), 3);
		}
	}
}
