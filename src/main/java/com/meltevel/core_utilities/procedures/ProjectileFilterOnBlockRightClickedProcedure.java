/*
 * Right-clicking the block while holding the configuration wrench in the main hand replaces it
 * with the default state of the projectile-denying filter block.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ProjectileFilterOnBlockRightClickedProcedure
{
	public static void execute(IWorld world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
			return;
		// The empty stack stands in for the held item of a non-living entity, so the comparison
		// never needs a null check.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CoreUtilitiesModItems.CONFIGURATION_WRENCH.get()) {
			// Flag 3 notifies neighbours and pushes the change to clients.
			world.func_180501_a(new BlockPos(x, y, z), CoreUtilitiesModBlocks.DENY_PROJECTILE_FILTER.get().func_176223_P(), 3);
		}
	}
}
