package com.meltevel.core_utilities.procedures;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.tags.BlockTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;

/**
 * Energy step of a copper cable's tick, run after the model update. The cable passes the Forge
 * energy it holds (at most 64) through each side that the model updaters connected. A neighbour
 * that is itself a copper cable is fed only when its forgeFlow is lower than this cable's, and then
 * takes this cable's forgeFlow less one. A solar panel writes 1024 into the cable below it, so the
 * values fall by one per cable away from the panel and energy never runs back towards it.
 */
public class CableForgeEnergyMainProcedure {
	public static void execute(IWorld world, double x, double y, double z) {
		double forgeFlow = 0;
		double send = 0;
		String tagPath = "";
		// Everything below, including the transfers, runs on the server only.
		if (!world.func_201670_d()) {
			// Same block tag as the model updaters use to recognise a copper cable.
			tagPath = "core_utilities:cables/f/copper";
			// A cable that no panel has fed, directly or through other cables, reads 0 here and so
			// feeds no other cable, only other receivers.
			forgeFlow = getBlockNBTNumber(world, new BlockPos(x, y, z), "forgeFlow");
			for (Direction direction : Direction.values()) {
				// The neighbour on this side, and its side that faces back at this cable.
				BlockPos targetPos = new BlockPos(x + direction.func_82601_c(), y + direction.func_96559_d(), z + direction.func_82599_e());
				Direction facing = direction.func_176734_d();
				// Only a side whose own cablesFCopper<Side> flag is true, towards a neighbour that
				// takes energy on the facing side.
				if (getBlockNBTLogic(world, new BlockPos(x, y, z), "cablesFCopper" + sideName(direction))
						&& canReceiveEnergy(world, targetPos, facing)) {
					boolean targetIsCable = world.func_180495_p(targetPos)
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))));
					// Another cable must lie downstream, with a lower forgeFlow. Any other receiver
					// is always fed.
					if (!targetIsCable || getBlockNBTNumber(world, targetPos, "forgeFlow") < forgeFlow) {
						// What the neighbour accepts of all this cable holds. The stored amount is
						// read again for every side, since earlier sides may have drawn on it.
						send = receiveEnergySimulate(world, targetPos, getEnergyStored(world, new BlockPos(x, y, z), direction), facing);
						if (send > 0) {
							// send never exceeds what is stored, so the whole amount is extracted
							// and the same amount delivered.
							{
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								int _amount = (int) send;
								if (_ent != null)
									_ent.getCapability(CapabilityEnergy.ENERGY, direction)
											.ifPresent(capability -> capability.extractEnergy(_amount, false));
							}
							{
								TileEntity _ent = world.func_175625_s(targetPos);
								int _amount = (int) send;
								if (_ent != null)
									_ent.getCapability(CapabilityEnergy.ENERGY, facing)
											.ifPresent(capability -> capability.receiveEnergy(_amount, false));
							}
							// The cable just fed sits one step further from the panel.
							if (targetIsCable && world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp = targetPos;
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74780_a("forgeFlow", (forgeFlow - 1));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The side part of the flag names the model updaters write: cablesFCopperUp, ...Down, ...North,
	 * ...East, ...South and ...West.
	 */
	private static String sideName(Direction direction) {
		switch (direction) {
			case UP:
				return "Up";
			case DOWN:
				return "Down";
			case NORTH:
				return "North";
			case EAST:
				return "East";
			case SOUTH:
				return "South";
			default:
				return "West";
		}
	}

	/**
	 * False when there is no tile entity or no energy capability on that side.
	 */
	private static boolean canReceiveEnergy(IWorld level, BlockPos pos, Direction direction) {
		AtomicBoolean result = new AtomicBoolean(false);
		TileEntity entity = level.func_175625_s(pos);
		if (entity != null)
			entity.getCapability(CapabilityEnergy.ENERGY, direction).ifPresent(capability -> result.set(capability.canReceive()));
		return result.get();
	}

	/**
	 * The energy stored behind the capability on that side, 0 when there is none.
	 */
	private static int getEnergyStored(IWorld level, BlockPos pos, Direction direction) {
		AtomicInteger result = new AtomicInteger(0);
		TileEntity entity = level.func_175625_s(pos);
		if (entity != null)
			entity.getCapability(CapabilityEnergy.ENERGY, direction).ifPresent(capability -> result.set(capability.getEnergyStored()));
		return result.get();
	}

	/**
	 * The receiver's accepted amount, at most amount. It is 0 when no tile entity or capability is
	 * present, and the receiver's stored energy is never changed.
	 */
	private static int receiveEnergySimulate(IWorld level, BlockPos pos, int amount, Direction direction) {
		AtomicInteger result = new AtomicInteger(0);
		TileEntity entity = level.func_175625_s(pos);
		if (entity != null)
			entity.getCapability(CapabilityEnergy.ENERGY, direction).ifPresent(capability -> result.set(capability.receiveEnergy(amount, true)));
		return result.get();
	}

	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity _ent = world.func_175625_s(pos);
		if (_ent != null)
			return _ent.getTileData().func_74767_n(tag);
		return false;
	}

	/**
	 * A number from a block's tile data. A key that was never written reads 0, and a position with
	 * no tile entity gives -1.
	 */
	private static double getBlockNBTNumber(IWorld world, BlockPos pos, String tag) {
		TileEntity _ent = world.func_175625_s(pos);
		if (_ent != null)
			return _ent.getTileData().func_74769_h(tag);
		return -1;
	}
}
