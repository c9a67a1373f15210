/*
 * Gives a colliding living entity Effects.field_82731_v for 60 ticks at amplifier 0, but only if
 * it lacks the effect or has less than 20 ticks left.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class WitherPlateEntityCollidesInTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A living entity without the effect, or any non-living entity, passes this test;
		// non-living ones are dropped below. With the effect, 15 remaining ticks passes and 40
		// does not.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70644_a(Effects.field_82731_v) : false) ? ((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_70660_b(Effects.field_82731_v).func_76459_b()
				: 0) < 20 : true) {
			if (entity instanceof LivingEntity)
				if (!((LivingEntity) entity).field_70170_p.func_201670_d())
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 60, 0));
		}
	}
}
