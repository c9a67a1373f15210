/*
 * Tops up effect field_76426_n on a LivingEntity: when its remaining duration is under 20, a fresh
 * 60-long level-0 instance is added, so 15 left becomes 60 while 25 left stays.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class FireResPlateEntityCollidesInTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The nested ternary reads the duration through func_70660_b only after func_70644_a
		// reports the effect; an absent effect or a non-living entity counts as 0.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70644_a(Effects.field_76426_n) ? ((LivingEntity) entity).func_70660_b(Effects.field_76426_n).func_76459_b() : 0 : 0) < 20) {
			if (entity instanceof LivingEntity) {
				// The effect is added only when func_201670_d on the entity's field_70170_p is
				// false.
				if (!((LivingEntity) entity).field_70170_p.func_201670_d()) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 60, 0));
				}
			}
		}
	}
}
