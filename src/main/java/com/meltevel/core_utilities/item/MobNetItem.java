/*
 * Item that hands right-clicks to two procedures, one for clicks in the air using the player's
 * position and one for clicks on a block using that block's integer coordinates. It also adds two
 * translated tooltip lines.
 */
package com.meltevel.core_utilities.item;

import com.meltevel.core_utilities.init.CoreUtilitiesModTabs;
import com.meltevel.core_utilities.procedures.MobNetRightclickedOnBlockProcedure;
import com.meltevel.core_utilities.procedures.MobNetRightclickedProcedure;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MobNetItem extends Item {
	public MobNetItem() {
		// CoreUtilitiesModTabs.load() must already have set the tab field when this constructor
		// runs.
		super(new Item.Properties().func_200916_a(CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB).func_200917_a(1));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
		super.func_77624_a(itemstack, world, list, flag);
		// Both keys are appended after whatever lines super added, in this fixed order.
		list.add(new TranslationTextComponent("item.core_utilities.mob_net.description_0"));
		list.add(new TranslationTextComponent("item.core_utilities.mob_net.description_1"));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
		// The procedure gets the player's position as doubles and the stack carried by super's
		// result, which is then returned unchanged.
		MobNetRightclickedProcedure.execute(world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ar.func_188398_b());
		return ar;
	}

	@Override
	public ActionResultType onItemUseFirst(ItemStack itemstack, ItemUseContext context) {
		// The super result is discarded, so the method reports SUCCESS whatever the procedure did.
		super.onItemUseFirst(itemstack, context);
		// The clicked position is split into its three integer coordinates, which widen to the
		// procedure's parameters.
		MobNetRightclickedOnBlockProcedure.execute(context.func_195991_k(), context.func_195995_a().func_177958_n(), context.func_195995_a().func_177956_o(),
				context.func_195995_a().func_177952_p(), itemstack);
		return ActionResultType.SUCCESS;
	}
}
