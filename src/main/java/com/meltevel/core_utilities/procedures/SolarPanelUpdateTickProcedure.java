/*
 * Runs a solar panel on the server, feeding energy into the block directly below through that
 * block's top face. Nothing happens unless that block can receive energy from above and has its
 * cablesFCopperUp flag set. When it does, the block's forgeFlow value is set to 1024, and during
 * daytime the panel is swapped to one of three panel states chosen by the weather. Up to 16, 32 or
 * 64 units are then delivered. The amount is first found with a simulated receive and then
 * delivered for real, so the offer is cut to what the receiver accepts.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;

public class SolarPanelUpdateTickProcedure {
	public static void execute(IWorld world, double x, double y, double z) {
		double send = 0;
		double sendPosition = 0;
		double maxSend = 0;
		BlockState lowLevelBlock = Blocks.field_150350_a.func_176223_P();
		BlockState mediumLevelBlock = Blocks.field_150350_a.func_176223_P();
		BlockState highLevelBlock = Blocks.field_150350_a.func_176223_P();
		if (!world.func_201670_d()) {
			sendPosition = (y - 1);
			maxSend = 64;
			lowLevelBlock = CoreUtilitiesModBlocks.SOLAR_PANEL_2.get().func_176223_P();
			mediumLevelBlock = CoreUtilitiesModBlocks.SOLAR_PANEL_1.get().func_176223_P();
			highLevelBlock = CoreUtilitiesModBlocks.SOLAR_PANEL.get().func_176223_P();
			// Both checks read the block at y-1. Each returns false when that block has no tile
			// entity, so a missing receiver stops the call here.
			if (canReceiveEnergy(world, new BlockPos(x, sendPosition, z), Direction.UP)
					&& getBlockNBTLogic(world, new BlockPos(x, sendPosition, z), "cablesFCopperUp")) {
				// forgeFlow is written before the daytime checks, so it is set even at night. A
				// block update is also sent for the receiver.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, sendPosition, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("forgeFlow", (1024));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// The three weather branches cover every rain and thunder combination. Both gives
				// SOLAR_PANEL_2 and maxSend/4 = 16, exactly one gives SOLAR_PANEL_1 and 32, and
				// neither gives SOLAR_PANEL and 64.
				if (world.func_72912_H().func_76059_o() && world.func_72912_H().func_76061_m()) {
					// Outside daytime no branch swaps the panel or sends energy, so the panel
					// keeps its last state.
					if (world instanceof World && ((World) world).func_72935_r()) {
						{
							// Same swap as elsewhere: matching properties are copied, and the
							// panel's tile data is saved and reloaded around the replacement. A
							// panel that already is this state keeps its tile entity as it is.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = lowLevelBlock;
							BlockState _bso = world.func_180495_p(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null) {
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
								}
							}
							TileEntity _te = world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null && _bs != _bso) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
									} catch (Exception e) {
									}
								}
							}
						}
						// The simulated receive returns how much of the offer the receiver would
						// take, or 0 if it has no energy capability on its top face. That amount
						// is then received for real. Example: in rain and thunder, a receiver with
						// room for 10 is offered 16 and gets 10.
						send = receiveEnergySimulate(world, new BlockPos(x, sendPosition, z), (int) (maxSend / 4), Direction.UP);
						{
							TileEntity _ent = world.func_175625_s(new BlockPos(x, sendPosition, z));
							int _amount = (int) send;
							if (_ent != null)
								_ent.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
										.ifPresent(capability -> capability.receiveEnergy(_amount, false));
						}
					}
				} else if ((!world.func_72912_H().func_76059_o() && world.func_72912_H().func_76061_m())
						|| (world.func_72912_H().func_76059_o() && !world.func_72912_H().func_76061_m())) {
					if (world instanceof World && ((World) world).func_72935_r()) {
						{
							// The panel itself at y is swapped, while energy always goes to the
							// block at y-1.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = mediumLevelBlock;
							BlockState _bso = world.func_180495_p(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null) {
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
								}
							}
							TileEntity _te = world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null && _bs != _bso) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
									} catch (Exception e) {
									}
								}
							}
						}
						// Same pattern with an offer of maxSend/2 = 32.
						send = receiveEnergySimulate(world, new BlockPos(x, sendPosition, z), (int) (maxSend / 2), Direction.UP);
						{
							TileEntity _ent = world.func_175625_s(new BlockPos(x, sendPosition, z));
							int _amount = (int) send;
							if (_ent != null)
								_ent.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
										.ifPresent(capability -> capability.receiveEnergy(_amount, false));
						}
					}
				} else if (!world.func_72912_H().func_76059_o() && !world.func_72912_H().func_76061_m()) {
					if (world instanceof World && ((World) world).func_72935_r()) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = highLevelBlock;
							BlockState _bso = world.func_180495_p(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null) {
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
								}
							}
							TileEntity _te = world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null && _bs != _bso) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
									} catch (Exception e) {
									}
								}
							}
						}
						// The full offer of 64 applies only in clear weather.
						send = receiveEnergySimulate(world, new BlockPos(x, sendPosition, z), (int) maxSend, Direction.UP);
						{
							TileEntity _ent = world.func_175625_s(new BlockPos(x, sendPosition, z));
							int _amount = (int) send;
							if (_ent != null)
								_ent.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
										.ifPresent(capability -> capability.receiveEnergy(_amount, false));
						}
					}
				}
			}
		}
	}

	/**
	 * Returns whether the capability on the given face reports it can receive. It is false when
	 * there is no tile entity or no capability on that side, because the AtomicBoolean keeps its
	 * initial false unless the lambda sets it.
	 */
	private static boolean canReceiveEnergy(IWorld level, BlockPos pos, Direction direction) {
		AtomicBoolean result = new AtomicBoolean(false);
		TileEntity entity = level.func_175625_s(pos);
		if (entity != null)
			entity.getCapability(CapabilityEnergy.ENERGY, direction).ifPresent(capability -> result.set(capability.canReceive()));
		return result.get();
	}

	/**
	 * Same flag read as in the cable updater: false without a tile entity or without the key.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity _ent = world.func_175625_s(pos);
		if (_ent != null)
			return _ent.getTileData().func_74767_n(tag);
		return false;
	}

	/**
	 * Asks the receiver how much of amount it would accept; the true argument only simulates, so
	 * its stored energy does not change. The result is 0 when there is no tile entity or no
	 * capability on that side.
	 */
	private static int receiveEnergySimulate(IWorld level, BlockPos pos, int amount, Direction direction) {
		AtomicInteger result = new AtomicInteger(0);
		TileEntity entity = level.func_175625_s(pos);
		if (entity != null)
			entity.getCapability(CapabilityEnergy.ENERGY, direction).ifPresent(capability -> result.set(capability.receiveEnergy(amount, true)));
		return result.get();
	}
}
