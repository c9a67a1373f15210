/*
 * Feeds energy from a tier-3 solar panel at x, y, z into the block directly below it, entering
 * that block through its UP face, whenever world.m_5776_() is false. It goes on only when the
 * block below has an energy capability on that face that can receive, and has the cablesFCopperUp
 * flag set in its data. It then writes forgeFlow = 1024 into that block's data. Three weather and
 * daytime checks that can never all hold at once pick a tier block to swap the panel into, and a
 * cap of 32, 64 or 128. The amount the receiver would accept is simulated first, then delivered
 * for real.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.energy.CapabilityEnergy;

/**
 * Holds only static code: execute is the entry point, and each private helper returns false or 0
 * when the position has no block entity.
 */
public class SolarPanelUpdateTickTier2Procedure {
	/**
	 * The three BlockState locals start as the default state of Blocks.f_50016_ and are
	 * overwritten before any branch uses them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double send = 0;
		double sendPosition = 0;
		double maxSend = 0;
		BlockState lowLevelBlock = Blocks.f_50016_.m_49966_();
		BlockState mediumLevelBlock = Blocks.f_50016_.m_49966_();
		BlockState highLevelBlock = Blocks.f_50016_.m_49966_();
		if (!world.m_5776_()) {
			// The target is always the block one below the panel, reached through its UP face.
			sendPosition = y - 1;
			// Each branch divides this cap, so 128 gives 32, 64 or 128.
			maxSend = 128;
			lowLevelBlock = (CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_23.get()).m_49966_();
			mediumLevelBlock = (CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_22.get()).m_49966_();
			highLevelBlock = (CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_21.get()).m_49966_();
			// The call ends here if there is no block entity below, no capability on UP, or a
			// storage that refuses input.
			if (canReceiveEnergy(world, new BlockPos(x, sendPosition, z), Direction.UP)) {
				// A second check on the receiver itself: without this flag in its data nothing is
				// written, swapped or sent.
				if (getBlockNBTLogic(world, new BlockPos(x, sendPosition, z), "cablesFCopperUp")) {
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, sendPosition, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						// This runs before any weather check, so forgeFlow is written on every
						// call that passes both checks, even at night.
						if (_blockEntity != null)
							_blockEntity.getTileData().m_128347_("forgeFlow", 1024);
						// Identical old and new states are passed, so the block below is not
						// replaced.
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					// Daytime only: thunder plus rain gives a quarter, one of them half, clear weather full output
					if (world.m_6106_().m_6533_() && world.m_6106_().m_6534_() && world instanceof Level _level && _level.m_46461_()) {
						{
							// Swap to the matching tier block, keeping shared properties and block entity data
							BlockPos pos = new BlockPos(x, y, z);
							BlockState state = lowLevelBlock;
							BlockState originalState = world.m_8055_(pos);
							// Copies each property of the current block onto the target by name;
							// names the target lacks are skipped, and a value it rejects throws,
							// is ignored, and leaves the target's default.
							for (Map.Entry<Property<?>, Comparable<?>> property2 : originalState.m_61148_().entrySet()) {
								Property _property = state.m_60734_().m_49965_().m_61081_(property2.getKey().m_61708_());
								if (_property != null && state.m_61143_(_property) != null)
									try {
										state = state.m_61124_(_property, (Comparable) property2.getValue());
									} catch (Exception ignored) {
									}
							}
							BlockEntity blockEntity = world.m_7702_(pos);
							CompoundTag nbt = null;
							if (blockEntity != null && state != originalState) {
								// Saved before a replacement that changes the state, and the old
								// entity is marked removed, so its data can be carried into the new
								// one. An unchanged state keeps its entity.
								nbt = blockEntity.m_187480_();
								blockEntity.m_7651_();
							}
							// Placed even when the state is unchanged; only the data transfer
							// depends on the state differing.
							world.m_7731_(pos, state, 3);
							if (nbt != null) {
								// Fetched again after placement so the saved data goes into the
								// entity now at pos; if there is none, the data is dropped.
								blockEntity = world.m_7702_(pos);
								if (blockEntity != null) {
									try {
										// If loading throws, the new entity keeps whatever it had
										// and the call carries on.
										blockEntity.m_142466_(nbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						// Simulated first so the real transfer asks for no more than the receiver
						// will take: with a cap of 32 and room for 20, 20 is delivered.
						send = receiveEnergySimulate(world, new BlockPos(x, sendPosition, z), (int) (maxSend / 4), Direction.UP);
						// A copy is needed because send is reassigned, and a lambda can capture
						// only effectively final locals.
						double _setval = send;
						BlockPos _bp = new BlockPos(x, sendPosition, z);
						BlockEntity _targetEntity = world.m_7702_(_bp);
						if (_targetEntity != null)
							_targetEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy((int) _setval, false));
					} else if ((!world.m_6106_().m_6533_() && world.m_6106_().m_6534_() || world.m_6106_().m_6533_() && !world.m_6106_().m_6534_())
							&& world instanceof Level _level && _level.m_46461_()) {
						{
							BlockPos pos = new BlockPos(x, y, z);
							BlockState state = mediumLevelBlock;
							BlockState originalState = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> property2 : originalState.m_61148_().entrySet()) {
								Property _property = state.m_60734_().m_49965_().m_61081_(property2.getKey().m_61708_());
								if (_property != null && state.m_61143_(_property) != null)
									try {
										state = state.m_61124_(_property, (Comparable) property2.getValue());
									} catch (Exception ignored) {
									}
							}
							BlockEntity blockEntity = world.m_7702_(pos);
							CompoundTag nbt = null;
							if (blockEntity != null && state != originalState) {
								nbt = blockEntity.m_187480_();
								blockEntity.m_7651_();
							}
							world.m_7731_(pos, state, 3);
							if (nbt != null) {
								blockEntity = world.m_7702_(pos);
								if (blockEntity != null) {
									try {
										blockEntity.m_142466_(nbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						// Half cap: 128 / 2 = 64.
						send = receiveEnergySimulate(world, new BlockPos(x, sendPosition, z), (int) (maxSend / 2), Direction.UP);
						double _setval = send;
						{
							BlockPos _bp = new BlockPos(x, sendPosition, z);
							BlockEntity _targetEntity = world.m_7702_(_bp);
							if (_targetEntity != null)
								_targetEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy((int) _setval, false));
						}
					} else if (!world.m_6106_().m_6533_() && !world.m_6106_().m_6534_() && world instanceof Level _level && _level.m_46461_()) {
						{
							BlockPos pos = new BlockPos(x, y, z);
							BlockState state = highLevelBlock;
							BlockState originalState = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> property2 : originalState.m_61148_().entrySet()) {
								Property _property = state.m_60734_().m_49965_().m_61081_(property2.getKey().m_61708_());
								if (_property != null && state.m_61143_(_property) != null)
									try {
										state = state.m_61124_(_property, (Comparable) property2.getValue());
									} catch (Exception ignored) {
									}
							}
							BlockEntity blockEntity = world.m_7702_(pos);
							CompoundTag nbt = null;
							if (blockEntity != null && state != originalState) {
								nbt = blockEntity.m_187480_();
								blockEntity.m_7651_();
							}
							world.m_7731_(pos, state, 3);
							if (nbt != null) {
								blockEntity = world.m_7702_(pos);
								if (blockEntity != null) {
									try {
										blockEntity.m_142466_(nbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						// Full cap: 128 is a whole number, so the int cast loses nothing.
						send = receiveEnergySimulate(world, new BlockPos(x, sendPosition, z), (int) (maxSend), Direction.UP);
						double _setval = send;
						{
							BlockPos _bp = new BlockPos(x, sendPosition, z);
							BlockEntity _targetEntity = world.m_7702_(_bp);
							if (_targetEntity != null)
								_targetEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy((int) _setval, false));
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the storage's canReceive answer for that side; the AtomicBoolean is a holder the
	 * lambda can write into, left false when there is no block entity or capability.
	 */
	private static boolean canReceiveEnergy(LevelAccessor world, BlockPos pos, Direction direction) {
		AtomicBoolean can = new AtomicBoolean(false);
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			blockEntity.getCapability(CapabilityEnergy.ENERGY, direction).ifPresent(energyStorage -> can.set(energyStorage.canReceive()));
		return can.get();
	}

	/**
	 * Returns the flag stored under tag in the block entity's data, or false when there is no
	 * block entity.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getTileData().m_128471_(tag);
		return false;
	}

	/**
	 * Asks how much of maxReceive the storage on that side would take, with simulate set to true
	 * so nothing is stored; returns 0 without a block entity or capability.
	 */
	private static int receiveEnergySimulate(LevelAccessor world, BlockPos pos, int maxReceive, Direction direction) {
		AtomicInteger send = new AtomicInteger(0);
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			blockEntity.getCapability(CapabilityEnergy.ENERGY, direction).ifPresent(energyStorage -> send.set(energyStorage.receiveEnergy(maxReceive, true)));
		return send.get();
	}
}
