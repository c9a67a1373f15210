/*
 * Pairs an item list with an energy buffer of 64 units and offers both as Forge capabilities; the
 * item list has zero slots at construction, and slot counts, sided access and saving all follow
 * from that list. Items and energy are stored in one compound, which also becomes the update tag
 * and the payload of the update packet. getCapability hands out LazyOptional handles that
 * func_145843_s later invalidates.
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

public class CableEBlockEntity extends LockableLootTileEntity implements ISidedInventory {
	/**
	 * The list has zero slots when the entity is created. func_70302_i_ returns this size, and
	 * func_180463_a turns it into a slot array, which for 0 slots is empty.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(0, ItemStack.field_190927_a);
	/**
	 * The array holds one wrapper per Direction in values() order, which is why facing.ordinal()
	 * indexes it directly.
	 */
	private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());

	public CableEBlockEntity() {
		super(CoreUtilitiesModBlockEntities.CABLE_E.get());
	}

	@Override
	public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
		super.func_230337_a_(blockState, compound);
		// When func_184283_b returns false, the list is replaced by an all-empty list of the same
		// size before items are read. Starting from the zero-slot list, that replacement also has
		// zero slots.
		if (!this.func_184283_b(compound)) {
			this.stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		}
		ItemStackHelper.func_191283_b(compound, this.stacks);
		// An absent energyStorage key leaves the buffer at 0 rather than failing.
		if (compound.func_74781_a("energyStorage") != null) CapabilityEnergy.ENERGY.readNBT(this.energyStorage, null, compound.func_74781_a("energyStorage"));
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		// The items are skipped whenever func_184282_c is true, while energy is saved either way.
		if (!this.func_184282_c(compound)) {
			ItemStackHelper.func_191282_a(compound, this.stacks);
		}
		compound.func_218657_a("energyStorage", CapabilityEnergy.ENERGY.writeNBT(this.energyStorage, null));
		return compound;
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public CompoundNBT func_189517_E_() {
		// The tag sent to clients is exactly what a save produces, so it holds the items and
		// energy as well.
		return this.func_189515_b(new CompoundNBT());
	}

	@Override
	public int func_70302_i_() {
		return this.stacks.size();
	}

	@Override
	public boolean func_191420_l() {
		// The loop returns false at the first non-empty stack. An empty list has nothing to check,
		// so the result is true.
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.func_190926_b())
				return false;
		return true;
	}

	@Override
	public ITextComponent func_213907_g() {
		return new StringTextComponent("cable_e");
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
		// Every slot accepts every stack. func_180462_a relies on this, so the side plays no part
		// in insertion.
		return true;
	}

	@Override
	public int[] func_180463_a(Direction side) {
		return IntStream.range(0, this.func_70302_i_()).toArray();
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemstack, @Nullable Direction direction) {
		return this.func_94041_b(index, itemstack);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack itemstack, Direction direction) {
		// Removal is permitted from every slot on every side.
		return true;
	}

	/**
	 * The buffer holds at most 64 and moves at most 64 per call, starting from 0. Extracting 10
	 * from a full buffer returns 10 and leaves 54.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(64, 64, 64, 0) {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			int retval = super.receiveEnergy(maxReceive, simulate);
			// This runs only for real transfers, including ones that moved nothing. It calls
			// func_70296_d, then hands the world this position, with its current state as both
			// arguments and flag 2.
			if (!simulate) {
				CableEBlockEntity.this.func_70296_d();
				CableEBlockEntity.this.field_145850_b.func_184138_a(CableEBlockEntity.this.field_174879_c, CableEBlockEntity.this.field_145850_b.func_180495_p(CableEBlockEntity.this.field_174879_c), CableEBlockEntity.this.field_145850_b.func_180495_p(CableEBlockEntity.this.field_174879_c), 2);
			}
			return retval;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			int retval = super.extractEnergy(maxExtract, simulate);
			if (!simulate) {
				CableEBlockEntity.this.func_70296_d();
				CableEBlockEntity.this.field_145850_b.func_184138_a(CableEBlockEntity.this.field_174879_c, CableEBlockEntity.this.field_145850_b.func_180495_p(CableEBlockEntity.this.field_174879_c), CableEBlockEntity.this.field_145850_b.func_180495_p(CableEBlockEntity.this.field_174879_c), 2);
			}
			return retval;
		}
	};
	private final LazyOptional<EnergyStorage> energy = LazyOptional.of(() -> energyStorage);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// A null facing never gets an item handler, since no array slot matches it. Such calls
		// fall through to the energy check or the parent.
		if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return this.handlers[facing.ordinal()].cast();
		// Energy is exposed on any side, including null, via one LazyOptional until removal.
		if (!this.field_145846_f && capability == CapabilityEnergy.ENERGY) return energy.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void func_145843_s() {
		// Invalidation follows the parent call and covers all six item wrappers and the energy
		// handle, the same objects getCapability returned.
		super.func_145843_s();
		for (LazyOptional<? extends IItemHandler> handler : this.handlers)
			handler.invalidate();
		energy.invalidate();
	}
}
