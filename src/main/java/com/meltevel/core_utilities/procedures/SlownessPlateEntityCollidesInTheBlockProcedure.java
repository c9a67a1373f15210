/*
 * Refreshes the effect on a living entity touching the block: once under 20 ticks remain, or when
 * the effect is absent, the server applies it for 60 ticks at amplifier 0.
 */
package com.meltevel.core_utilities.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class SlownessPlateEntityCollidesInTheBlockProcedure
{
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		// An absent effect counts as 0; e.g. 40 ticks left is skipped, 5 ticks left is reset to
		// 60.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70644_a(Effects.field_76421_d) : false) ? ((LivingEntity) entity).func_70660_b(Effects.field_76421_d).func_76459_b()
				: 0) < 20) {
			if (entity instanceof LivingEntity) {
				if (!((LivingEntity) entity).field_70170_p.func_201670_d()) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 0));
				}
			}
		}
	}
}
