// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.text.ITextComponent;

public abstract class LockableTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
	protected LockableTileEntity(TileEntityType<?> type) {
		super(type);
	}

	public ITextComponent func_145748_c_() {
		return this.func_213907_g();
	}

	protected abstract ITextComponent func_213907_g();

	protected abstract Container func_213906_a(int id, PlayerInventory player);

	/**
	 * No lock check here, unlike Minecraft, which answers null when the player cannot open the
	 * lock.
	 */
	@Override
	public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
		return this.func_213906_a(id, playerInventory);
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return true;
	}
}
