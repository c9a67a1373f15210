/*
 * If the stack read through func_184614_ca is CONFIGURATION_WRENCH, the block at (x, y, z) becomes
 * the default state of DENY_FILTER_VILLAGER; any other item or a null entity changes nothing.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class FilterVillagerOnBlockRightClickedProcedure {
	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-LivingEntity uses ItemStack.field_190927_a in place of a held stack.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CoreUtilitiesModItems.CONFIGURATION_WRENCH.get()) {
			// BlockPos floors its doubles, so x = -7.1 becomes block -8.
			world.func_180501_a(new BlockPos(x, y, z), CoreUtilitiesModBlocks.DENY_FILTER_VILLAGER.get().func_176223_P(), 3);
		}
	}
}
