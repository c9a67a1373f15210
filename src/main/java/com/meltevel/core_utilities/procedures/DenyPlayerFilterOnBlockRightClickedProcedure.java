/*
 * When the stack read through func_184614_ca is CONFIGURATION_WRENCH, the block at (x, y, z) is
 * replaced by the default state of PLAYER_FILTER; otherwise, or for a null entity, nothing
 * changes.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class DenyPlayerFilterOnBlockRightClickedProcedure {
	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-LivingEntity is compared through ItemStack.field_190927_a instead of a held stack.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CoreUtilitiesModItems.CONFIGURATION_WRENCH.get()) {
			// BlockPos floors each double, so (10.7, 64.0, -3.2) targets block (10, 64, -4).
			world.func_180501_a(new BlockPos(x, y, z), CoreUtilitiesModBlocks.PLAYER_FILTER.get().func_176223_P(), 3);
		}
	}
}
