/*
 * Runs one server-side update of a tier-4 solar panel at (x, y, z), acting only when the block
 * directly below accepts energy through its top face and carries the boolean tag
 * "cablesFCopperUp". In that case the panel block is swapped for one of three variants chosen by
 * the daytime weather, keeping matching state properties and block-entity data. The block below is
 * then offered an energy amount scaled to that variant. At night no branch matches, so nothing is
 * swapped or sent. The three private helpers read the neighbour's energy capability and its tag
 * data.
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

public class SolarPanelUpdateTickTier4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double send = 0;
		double sendPosition = 0;
		double maxSend = 0;
		BlockState lowLevelBlock = Blocks.f_50016_.m_49966_();
		BlockState mediumLevelBlock = Blocks.f_50016_.m_49966_();
		BlockState highLevelBlock = Blocks.f_50016_.m_49966_();
		// All work happens only on the logical server; on the client the method returns without
		// touching the world or any energy storage.
		if (!world.m_5776_()) {
			// Energy always goes to the block directly beneath the panel and is offered through
			// that block's UP face.
			sendPosition = y - 1;
			// 512 is the clear-weather output. The branches offer 512 / 4 = 128 in a thunderstorm,
			// 512 / 2 = 256 when exactly one of rain and thunder is set, and the full 512 in clear
			// weather.
			maxSend = 512;
			lowLevelBlock = CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_43.get().m_49966_();
			mediumLevelBlock = CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_42.get().m_49966_();
			highLevelBlock = CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_41.get().m_49966_();
			// Both checks must pass. canReceiveEnergy yields false for a missing block entity or
			// one with no energy capability on that face, and getBlockNBTLogic yields false when
			// the entity is missing or the tag is absent.
			if (canReceiveEnergy(world, new BlockPos(x, sendPosition, z), Direction.UP) && getBlockNBTLogic(world, new BlockPos(x, sendPosition, z), "cablesFCopperUp")) {
				if (!world.m_5776_()) {
					BlockPos _bp = new BlockPos(x, sendPosition, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					// "forgeFlow" is set to 1024 before any weather check, so it is
					// written every tick even when no branch below sends energy.
					if (_blockEntity != null)
						_blockEntity.getTileData().m_128347_("forgeFlow", 1024);
					// Flag 3 re-sends the unchanged state so clients get the block entity's
					// updated data.
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				// Thunderstorm: lowest output tier
				if (world.m_6106_().m_6533_() && world.m_6106_().m_6534_() && world instanceof Level _lvl6 && _lvl6.m_46461_()) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = lowLevelBlock;
						BlockState _bso = world.m_8055_(_bp);
						// Copies each property of the current state onto the target variant by
						// name. A property the target block lacks is skipped, and a value the
						// target rejects throws and is ignored, so the target keeps its own
						// default for that property.
						for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
							if (_property == null || _bs.m_61143_(_property) == null) {
								continue;
							}
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) _entry.getValue());
							} catch (Exception e) {
							}
						}

						// When the state changes, the old block entity's data is saved and the
						// entity is retired before the block is set. The data is then loaded into
						// the new block's entity, so it survives the swap; if the new block has no
						// entity, the data is dropped. An unchanged state keeps its entity.
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null && _bs != _bso) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}

						// Flag 3 notifies neighbours and sends the new state to clients.
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception e) {
								}
							}
						}
					}

					// Simulates first so that the real insert below is sized to what the receiver
					// will take: if it can store only 40 of the offered 128, exactly 40 is sent.
					send = receiveEnergySimulate(world, new BlockPos(x, sendPosition, z), (int) (maxSend / 4), Direction.UP);
					{
						BlockEntity _ent = world.m_7702_(new BlockPos(x, sendPosition, z));
						int _amount = (int) send;
						if (_ent != null) {
							// ifPresent means nothing is inserted when the entity has no energy
							// capability on the UP face.
							_ent.getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy(_amount, false));
						}
					}
				} else if ((!world.m_6106_().m_6533_() && world.m_6106_().m_6534_() || world.m_6106_().m_6533_() && !world.m_6106_().m_6534_()) && world instanceof Level _lvl14 && _lvl14.m_46461_()) {
					{
						// Medium variant, used when exactly one of rain and thunder is set during
						// the day; the swap uses the same property and data carry-over as the
						// thunderstorm branch.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = mediumLevelBlock;
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
							if (_property == null || _bs.m_61143_(_property) == null) {
								continue;
							}
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) _entry.getValue());
							} catch (Exception e) {
							}
						}

						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null && _bs != _bso) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}

						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception e) {
								}
							}
						}
					}

					// Offers 512 / 2 = 256 to the block below.
					send = receiveEnergySimulate(world, new BlockPos(x, sendPosition, z), (int) (maxSend / 2), Direction.UP);
					{
						BlockEntity _ent = world.m_7702_(new BlockPos(x, sendPosition, z));
						int _amount = (int) send;
						if (_ent != null) {
							_ent.getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy(_amount, false));
						}
					}
				} else if (!world.m_6106_().m_6533_() && !world.m_6106_().m_6534_() && world instanceof Level _lvl20 && _lvl20.m_46461_()) {
					{
						// High variant, used in daytime with neither rain nor thunder.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = highLevelBlock;
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
							if (_property == null || _bs.m_61143_(_property) == null) {
								continue;
							}
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) _entry.getValue());
							} catch (Exception e) {
							}
						}

						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null && _bs != _bso) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}

						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception e) {
								}
							}
						}
					}

					// Offers the full 512 to the block below.
					send = receiveEnergySimulate(world, new BlockPos(x, sendPosition, z), (int) maxSend, Direction.UP);
					{
						BlockEntity _ent = world.m_7702_(new BlockPos(x, sendPosition, z));
						int _amount = (int) send;
						if (_ent != null) {
							_ent.getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy(_amount, false));
						}
					}
				}
			}
		}
	}

	/**
	 * Reports whether the energy capability on the given face can receive. The AtomicBoolean lets
	 * the lambda write the answer, which stays false when there is no entity or no capability.
	 */
	private static boolean canReceiveEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null) {
			entity.getCapability(CapabilityEnergy.ENERGY, direction).ifPresent(capability -> result.set(capability.canReceive()));
		}

		return result.get();
	}

	/**
	 * Reads a boolean from the block entity's custom data; a tag that is missing reads as false.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null) {
			return blockEntity.getTileData().m_128471_(tag);
		} else {
			return false;
		}
	}

	/**
	 * Asks how much of amount the receiver would accept without changing its stored energy, since
	 * the simulate flag is true. Returns 0 when there is no entity or no capability.
	 */
	private static int receiveEnergySimulate(LevelAccessor level, BlockPos pos, int amount, Direction direction) {
		AtomicInteger result = new AtomicInteger(0);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null) {
			entity.getCapability(CapabilityEnergy.ENERGY, direction).ifPresent(capability -> result.set(capability.receiveEnergy(amount, true)));
		}

		return result.get();
	}
}
