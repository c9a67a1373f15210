/*
 * Holds the shared creative tab, which stays null until load() assigns it; its m_6976_ returns a
 * stack of the SOLAR_PANEL_TIER_41 block, hasSearchBar returns false, and item registration reads
 * the field.
 */
package com.meltevel.core_utilities.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CoreUtilitiesModTabs {
	public static CreativeModeTab TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB;

	public static void load() {
		TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB = new CreativeModeTab("core_utilities.essential_utilities_creative_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_41.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
