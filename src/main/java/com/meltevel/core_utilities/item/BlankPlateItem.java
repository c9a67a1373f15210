/*
 * Plain item whose only setting puts it in the mod's creative tab, read when it is constructed.
 */
package com.meltevel.core_utilities.item;

import com.meltevel.core_utilities.init.CoreUtilitiesModTabs;

import net.minecraft.item.Item;

public class BlankPlateItem extends Item {
	public BlankPlateItem() {
		super(new Item.Properties().func_200916_a(CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB));
	}
}
