/*
 * If the stack read through func_184614_ca is CONFIGURATION_WRENCH, the block at (x, y, z) becomes
 * the default state of DENY_FILTER_PET; otherwise, or for a null entity, nothing happens.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class FilterPetOnBlockRightClickedProcedure {
	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-LivingEntity is compared through ItemStack.field_190927_a instead of a held stack.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CoreUtilitiesModItems.CONFIGURATION_WRENCH.get()) {
			// BlockPos floors the coordinates, so y = 63.99 places the block at 63.
			world.func_180501_a(new BlockPos(x, y, z), CoreUtilitiesModBlocks.DENY_FILTER_PET.get().func_176223_P(), 3);
		}
	}
}
