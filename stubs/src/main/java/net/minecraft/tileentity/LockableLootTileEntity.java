// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.tileentity;

import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public abstract class LockableLootTileEntity extends LockableTileEntity {
	protected ResourceLocation field_184284_m;

	protected LockableLootTileEntity(TileEntityType<?> type) {
		super(type);
	}

	/** True, and the items left unread, when the tag names a loot table still to be rolled. */
	protected boolean func_184283_b(CompoundNBT nbt) {
		if (nbt.func_150297_b("LootTable", 8)) {
			this.field_184284_m = new ResourceLocation(nbt.func_74779_i("LootTable"));
			return true;
		}
		return false;
	}

	protected boolean func_184282_c(CompoundNBT nbt) {
		if (this.field_184284_m == null)
			return false;
		nbt.func_74778_a("LootTable", this.field_184284_m.toString());
		return true;
	}

	protected abstract NonNullList<ItemStack> func_190576_q();

	protected abstract void func_199721_a(NonNullList<ItemStack> items);

	@Override
	public ItemStack func_70301_a(int index) {
		return this.func_190576_q().get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return ItemStackHelper.func_188382_a(this.func_190576_q(), index, count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(this.func_190576_q(), index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		this.func_190576_q().set(index, stack);
	}
}
