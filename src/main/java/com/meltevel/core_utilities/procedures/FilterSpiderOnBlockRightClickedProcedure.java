/*
 * If the stack read through func_184614_ca is CONFIGURATION_WRENCH, the block at (x, y, z) becomes
 * the default state of DENY_FILTER_SPIDER; otherwise, or for a null entity, the world is
 * untouched.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class FilterSpiderOnBlockRightClickedProcedure {
	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are compared through ItemStack.field_190927_a instead of a held
		// stack.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CoreUtilitiesModItems.CONFIGURATION_WRENCH.get()) {
			// BlockPos floors coordinates: z = 12.5 gives block z 12.
			world.func_180501_a(new BlockPos(x, y, z), CoreUtilitiesModBlocks.DENY_FILTER_SPIDER.get().func_176223_P(), 3);
		}
	}
}
