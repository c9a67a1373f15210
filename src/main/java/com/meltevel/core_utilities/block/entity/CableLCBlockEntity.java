/*
 * Holds an item list and a small Forge energy buffer for the cable_lc block, saving both into one
 * compound and restoring them from it. Items are offered per side through SidedInvWrapper holders,
 * and every slot is open to insertion and extraction. Real energy transfers mark the entity
 * changed and push a block update. func_145843_s invalidates every holder that getCapability hands
 * out.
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

public class CableLCBlockEntity extends LockableLootTileEntity implements ISidedInventory {
	/**
	 * Starts with zero slots, and func_70302_i_ reports this list's size, so the inventory has no
	 * slots unless func_199721_a installs a longer list.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>func_191197_a(0, ItemStack.field_190927_a);
	private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());

	public CableLCBlockEntity() {
		super(CoreUtilitiesModBlockEntities.CABLE_LC.get());
	}

	@Override
	public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
		super.func_230337_a_(blockState, compound);
		// The replacement list takes its length from func_70302_i_, which is the current list's
		// size, so a zero-length list is replaced by another zero-length one.
		if (!this.func_184283_b(compound))
			this.stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.stacks);
		// A compound without this entry leaves the buffer at its current amount, which is 0 for a
		// new entity.
		if(compound.func_74781_a("energyStorage") != null){
			CapabilityEnergy.ENERGY.readNBT(this.energyStorage, null, compound.func_74781_a("energyStorage"));
		}
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		// Items are skipped when func_184282_c returns true, but the energy entry is written every
		// time.
		if (!this.func_184282_c(compound))
			ItemStackHelper.func_191282_a(compound, this.stacks);
		compound.func_218657_a("energyStorage", CapabilityEnergy.ENERGY.writeNBT(this.energyStorage, null));
		return compound;
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		// Sends the whole compound from func_189517_E_, with items and energy together, keyed to
		// this entity's position.
		return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public CompoundNBT func_189517_E_() {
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
		return new StringTextComponent("cable_lc");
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
		// Every face sees all slots: 3 slots give {0, 1, 2}, and the initial zero-length list
		// gives an empty array.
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
	 * Capacity 64, receive and extract limits of 64 per call, starting at 0. Receiving 100 into an
	 * empty buffer accepts min(64 - 0, 64) = 64, and a repeat call accepts 0.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(64, 64, 64, 0) {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			int retval = super.receiveEnergy(maxReceive, simulate);
			// Only real transfers mark the entity changed and send a block update, with the
			// current state as both old and new, even when 0 was moved.
			if (!simulate) {
				func_70296_d();
				field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 2);
			}
			return retval;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			int retval = super.extractEnergy(maxExtract, simulate);
			if (!simulate) {
				func_70296_d();
				field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 2);
			}
			return retval;
		}
	};
	private final LazyOptional<EnergyStorage> energy = LazyOptional.of(() -> energyStorage);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Item holders need a non-null side and are picked by ordinal, which matches the
		// Direction.values() order used to build them. Energy ignores facing. While field_145846_f
		// is set, both checks fail and the superclass answers.
		if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return this.handlers[facing.ordinal()].cast();
		if(!this.field_145846_f && capability == CapabilityEnergy.ENERGY)
			return energy.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void func_145843_s() {
		// After the superclass runs, each side's item holder and the energy holder are
		// invalidated, so holders obtained earlier become empty.
		super.func_145843_s();
		for (LazyOptional<? extends IItemHandler> handler : handlers)
			handler.invalidate();
		energy.invalidate();
	}
}
