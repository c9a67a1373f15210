/*
 * Replaces the block at (x, y, z) with the default state of PROJECTILE_FILTER, but only when the
 * stack read through func_184614_ca is CONFIGURATION_WRENCH; a null entity returns at once.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class DenyProjectileFilterOnBlockRightClickedProcedure {
	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not LivingEntity fall back to ItemStack.field_190927_a for the item
		// comparison.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CoreUtilitiesModItems.CONFIGURATION_WRENCH.get()) {
			// Coordinates are floored by BlockPos, e.g. x = -0.5 lands on block -1.
			world.func_180501_a(new BlockPos(x, y, z), CoreUtilitiesModBlocks.PROJECTILE_FILTER.get().func_176223_P(), 3);
		}
	}
}
