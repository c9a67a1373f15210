/*
 * Defines a rare wrench item that sends the world, block coordinates and block state of each block
 * it is used on to a separate procedure. It then reports SUCCESS or PASS from the world state left
 * after that procedure runs, and its tooltip adds one translated description line.
 */
package com.meltevel.core_utilities.item;

import com.meltevel.core_utilities.init.CoreUtilitiesModTabs;
import com.meltevel.core_utilities.procedures.ConfigurationWrenchRightclickedOnBlockProcedure;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ConfigurationWrenchItem extends Item {

	public ConfigurationWrenchItem() {
		// The 1 limits a stack of this item to a single wrench.
		super(new Item.Properties().func_200916_a(CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB).func_200917_a(1).func_208103_a(Rarity.RARE));
	}

	/**
	 * Client-only, so the tooltip code is never loaded on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
		super.func_77624_a(itemstack, world, list, flag);
		// Added after the superclass lines, so the description appears below them.
		list.add(new TranslationTextComponent("item.core_utilities.configuration_wrench.description_0"));
	}

	@Override
	public ActionResultType onItemUseFirst(ItemStack itemstack, ItemUseContext context) {
		// The superclass result is discarded; only the check below decides what is returned.
		super.onItemUseFirst(itemstack, context);
		// The block state is read before the procedure runs, so the procedure gets the block as it
		// was when clicked.
		ConfigurationWrenchRightclickedOnBlockProcedure.execute(context.func_195991_k(), context.func_195995_a().func_177958_n(), context.func_195995_a().func_177956_o(),
				context.func_195995_a().func_177952_p(), context.func_195991_k().func_180495_p(context.func_195995_a()));
		// SUCCESS only when the procedure took the block up, so Forge stops there; any other block,
		// a filter among them, still gets its own activation and the item's normal use.
		return context.func_195991_k().func_175623_d(context.func_195995_a()) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}
}
