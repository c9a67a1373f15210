package com.meltevel.core_utilities.world.inventory;

import com.meltevel.core_utilities.init.CoreUtilitiesModMenus;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;

/**
 * The medium backpack's menu: its 18 slots, in two rows of nine, above the player's inventory. The slots are
 * read from the backpack's own stack as the menu opens and written back to it as it closes.
 */
public class MediumBackpackGUIMenu extends Container {
	private final ItemStack backpack;
	private final Inventory internal = new Inventory(18);

	/**
	 * The client's copy, built from the hand the server wrote into the extra data.
	 */
	public MediumBackpackGUIMenu(int id, PlayerInventory inv, PacketBuffer extraData) {
		this(id, inv, inv.field_70458_d.func_184586_b(extraData.func_179257_a(Hand.class)));
	}

	public MediumBackpackGUIMenu(int id, PlayerInventory inv, ItemStack backpack) {
		super(CoreUtilitiesModMenus.MEDIUM_BACKPACK_GUI.get(), id);
		this.backpack = backpack;
		NonNullList<ItemStack> items = NonNullList.func_191197_a(18, ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(backpack.func_196082_o(), items);
		for (int si = 0; si < 18; ++si) {
			internal.func_70299_a(si, items.get(si));
			this.func_75146_a(new Slot(internal, si, 8 + si % 9 * 18, 18 + si / 9 * 18));
		}
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 68 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.func_75146_a(new Slot(inv, si, 8 + si * 18, 126));
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}

	@Override
	public void func_75134_a(PlayerEntity player) {
		super.func_75134_a(player);
		NonNullList<ItemStack> items = NonNullList.func_191197_a(18, ItemStack.field_190927_a);
		for (int si = 0; si < 18; ++si)
			items.set(si, internal.func_70301_a(si));
		ItemStackHelper.func_191282_a(backpack.func_196082_o(), items);
	}
}
