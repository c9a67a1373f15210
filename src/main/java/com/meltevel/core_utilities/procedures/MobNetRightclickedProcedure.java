/*
 * When the stack lacks the checked enchantment, takes the nearest untamed mob near the point. It
 * removes that mob on the server and stores its entity type id under "animal" in the stack's tag.
 * It then adds the enchantment at level 9, so later calls skip capture.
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

public class MobNetRightclickedProcedure {
	public static void execute(IWorld world, double x, double y, double z, ItemStack itemstack) {
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, itemstack) == 0) {
			Entity entity = findEntityInWorldRange(world, MobEntity.class, x, y, z, 4);
			if (!(((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70909_n() : false))) {
				if (entity != null) {
					if (!entity.field_70170_p.func_201670_d())
						entity.func_70106_y();
					// The tag and enchantment are written on either side; only the mob's removal
					// is limited to the server.
					itemstack.func_196082_o().func_74778_a("animal", ("" + ForgeRegistries.ENTITIES.getKey(entity.func_200600_R()).toString()));
					itemstack.func_77966_a(Enchantments.field_185307_s, 9);
				}
			}
		}
	}

	/**
	 * The box spans range/2 each way, so range 4 covers x-2 to x+2 and the same on y and z.
	 * Matches are sorted by squared distance, and the nearest is returned, or null if there are
	 * none.
	 */
	private static Entity findEntityInWorldRange(IWorld world, Class<? extends Entity> entityType, double x, double y, double z,
			double range) {
		return world
				.func_225316_b(entityType,
						new AxisAlignedBB(x - (range / 2d), y - (range / 2d), z - (range / 2d), x + (range / 2d), y + (range / 2d),
								z + (range / 2d)),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(entity -> entity.func_70092_e(x, y, z))).findFirst().orElse(null);
	}
}
