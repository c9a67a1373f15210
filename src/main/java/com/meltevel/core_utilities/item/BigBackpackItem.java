/*
 * Opening runs only for a server-side player: NetworkHooks asks the provider below for a menu
 * built on the held stack and sends the hand along, so the client can build its own copy of the
 * menu from that data.
 */
package com.meltevel.core_utilities.item;

import com.meltevel.core_utilities.init.CoreUtilitiesModTabs;
import com.meltevel.core_utilities.world.inventory.BigBackpackGUIMenu;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A single-stack item that, right-clicked in the air, opens its menu on the server. The menu keeps
 * its 27 slots in this stack.
 */
public class BigBackpackItem extends Item {
	public BigBackpackItem() {
		super(new Item.Properties().func_200916_a(CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB).func_200917_a(1));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
		ItemStack itemstack = ar.func_188398_b();
		// A client-side player is never a ServerPlayerEntity, so this branch runs on the server
		// only.
		if (entity instanceof ServerPlayerEntity) {
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new TranslationTextComponent("item.core_utilities.big_backpack");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// Called by NetworkHooks with the window id it assigns, and captures the stack
					// taken from the parent's result.
					return new BigBackpackGUIMenu(id, inventory, itemstack);
				}
			}, buf -> buf.func_179249_a(hand));
		}
		// The parent's result is returned on both sides, whether or not a menu opened.
		return ar;
	}
}
