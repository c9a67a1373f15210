/*
 * Builds the mod's single creative tab in load(). Its icon is a stack of the VECTOR_PLATE_TIER_1
 * block and it shows no search bar.
 */
package com.meltevel.core_utilities.init;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CoreUtilitiesModTabs {
	/**
	 * Stays null until load() runs, so any item constructor that reads it must run after load().
	 */
	public static ItemGroup TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB;

	public static void load() {
		TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB = new ItemGroup("core_utilities.essential_utilities_creative_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A fresh ItemStack is built on every call, so callers never share one icon
				// instance.
				return new ItemStack(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_1.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
