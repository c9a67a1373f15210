/*
 * Loads and saves this cable's item list and energy into the block's NBT, and reuses that saved
 * content as the update tag and packet sent to clients. Items are reached through one side wrapper
 * per Direction; energy comes from one storage shared by every side. A real energy change marks
 * the entity changed and sends a block update. Invalidation closes all handed-out capabilities.
 */
package com.meltevel.core_utilities.block.entity;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlockEntities;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

/**
 * Cable_xc block entity: a sided item inventory plus a 64-unit energy buffer, both saved to NBT and
 * exposed as capabilities.
 */
public class CableXCBlockEntity extends LockableLootTileEntity implements ISidedInventory {
	/**
	 * Starts with zero slots. Loading rebuilds it at its own current size, so only the list setter
	 * below can change how many slots there are.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(0, ItemStack.field_190927_a);
	/**
	 * Ordered like Direction.values(), which lets the capability lookup index it by
	 * facing.ordinal().
	 */
	private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());

	public CableXCBlockEntity() {
		super(CoreUtilitiesModBlockEntities.CABLE_XC.get());
	}

	@Override
	public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
		super.func_230337_a_(blockState, compound);
		// Unless func_184283_b takes the tag, the list is reset to empty stacks of the same size
		// before reading, so slots missing from the tag end up empty.
		if (!this.func_184283_b(compound))
			this.stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.stacks);
		// A tag without the energy key leaves the buffer as it is, 0 for a fresh entity.
		if (compound.func_74781_a("energyStorage") != null)
			CapabilityEnergy.ENERGY.readNBT(this.energyStorage, null, compound.func_74781_a("energyStorage"));
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		if (!this.func_184282_c(compound))
			ItemStackHelper.func_191282_a(compound, this.stacks);
		// Written unconditionally, under the key the load step reads back.
		compound.func_218657_a("energyStorage", CapabilityEnergy.ENERGY.writeNBT(this.energyStorage, null));
		return compound;
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public CompoundNBT func_189517_E_() {
		// The whole save output goes into a fresh compound, so clients receive stacks and energy
		// alike.
		return this.func_189515_b(new CompoundNBT());
	}

	@Override
	public int func_70302_i_() {
		return stacks.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.func_190926_b())
				return false;
		return true;
	}

	@Override
	public ITextComponent func_213907_g() {
		return new StringTextComponent("cable_xc");
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public Container func_213906_a(int id, PlayerInventory inventory) {
		return ChestContainer.func_216992_a(id, inventory, this);
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent("Cable");
	}

	@Override
	protected NonNullList<ItemStack> func_190576_q() {
		return this.stacks;
	}

	@Override
	protected void func_199721_a(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int[] func_180463_a(Direction side) {
		// Each side sees all slots, 0 to size minus 1, which is an empty array while the list has
		// zero slots.
		return IntStream.range(0, this.func_70302_i_()).toArray();
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemstack, @Nullable Direction direction) {
		return this.func_94041_b(index, itemstack);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack itemstack, Direction direction) {
		return true;
	}

	/**
	 * Holds at most 64, takes and gives at most 64 per call, and starts at 0. With 50 stored, a
	 * receive of 30 accepts 14.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(64, 64, 64, 0) {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			int retval = super.receiveEnergy(maxReceive, simulate);
			if (!simulate) {
				// Reached only on a non-simulated call. The entity is marked changed, then a
				// flag-2 block update is sent with the current state given as both old and new.
				CableXCBlockEntity.this.func_70296_d();
				CableXCBlockEntity.this.field_145850_b.func_184138_a(CableXCBlockEntity.this.field_174879_c, CableXCBlockEntity.this.field_145850_b.func_180495_p(CableXCBlockEntity.this.field_174879_c), CableXCBlockEntity.this.field_145850_b.func_180495_p(CableXCBlockEntity.this.field_174879_c), 2);
			}
			return retval;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			// The parent limits extraction to the stored amount and to 64, and only a real
			// extraction is saved and announced.
			int retval = super.extractEnergy(maxExtract, simulate);
			if (!simulate) {
				CableXCBlockEntity.this.func_70296_d();
				CableXCBlockEntity.this.field_145850_b.func_184138_a(CableXCBlockEntity.this.field_174879_c, CableXCBlockEntity.this.field_145850_b.func_180495_p(CableXCBlockEntity.this.field_174879_c), CableXCBlockEntity.this.field_145850_b.func_180495_p(CableXCBlockEntity.this.field_174879_c), 2);
			}
			return retval;
		}
	};
	private final LazyOptional<EnergyStorage> energy = LazyOptional.of(() -> energyStorage);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// An item handler is given only for a non-null side and only while field_145846_f is
		// false; otherwise the parent answers.
		if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return handlers[facing.ordinal()].cast();
		// Any facing, including null, gets the same energy optional.
		if (!this.field_145846_f && capability == CapabilityEnergy.ENERGY)
			return energy.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void func_145843_s() {
		// The parent runs first, then every side wrapper and the energy optional are invalidated,
		// so cached holders drop them.
		super.func_145843_s();
		for (LazyOptional<? extends IItemHandler> handler : handlers)
			handler.invalidate();
		energy.invalidate();
	}
}
