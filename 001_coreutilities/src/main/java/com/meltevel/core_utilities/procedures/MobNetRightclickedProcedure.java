/*
 * Captures the nearest untamed mob around a point into the given item stack. It only acts while
 * the stack lacks the checked enchantment. Then the closest MobEntity is removed on the server,
 * its registry id is stored under the stack's "animal" tag, and the enchantment is added at level
 * 9 to mark the stack as filled.
 */
package com.meltevel.core_utilities.procedures;

import java.util.Comparator;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class MobNetRightclickedProcedure
{
	public static void execute(IWorld world, double x, double y, double z, ItemStack itemstack)
	{
		Entity targetEntity = null;
		// Level 0 means the stack holds no mob yet, so an already-filled stack is left alone.
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, itemstack) == 0) {
			targetEntity = findEntityInWorldRange(world, MobEntity.class, x, y, z, 4);
			if (targetEntity != null) {
				// Tameable mobs qualify only while untamed; every other MobEntity qualifies.
				if (!(targetEntity instanceof TameableEntity) || !((TameableEntity) targetEntity).func_70909_n()) {
					if (!targetEntity.field_70170_p.func_201670_d()) {
						targetEntity.func_70106_y();
					}
					itemstack.func_196082_o().func_74778_a("animal", ForgeRegistries.ENTITIES.getKey(targetEntity.func_200600_R()).toString());
					itemstack.func_77966_a(Enchantments.field_185307_s, 9);
				}
			}
		}
	}

	private static Entity findEntityInWorldRange(IWorld world, Class<? extends Entity> entityClass, double x, double y, double z, double range)
	{
		// The box extends range/2 each way, so range 4 covers x-2 to x+2; the nearest match by
		// squared distance wins, or null when the box holds none.
		return world
				.func_225316_b(entityClass,
						new AxisAlignedBB(x - (range / 2d), y - (range / 2d), z - (range / 2d), x + (range / 2d), y + (range / 2d), z + (range / 2d)), e -> true)
				.stream().sorted(Comparator.comparingDouble(e -> e.func_70092_e(x, y, z))).findFirst().orElse(null);
	}
}
