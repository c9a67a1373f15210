package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Cable Model Updater Main.
 */
public class CableModelUpdaterMainProcedure {
	/**
	 * Runs every cable model updater against one position, on the server only. The order of the
	 * checks below is the order in which the candidate models are tried.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// Block swaps and tile data writes happen only on the logical server. The updaters' block
		// updates carry the result to clients.
		if (world.func_201670_d())
			return;

		// Call the N cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE.get()) {
			// Each check reads the block again because an updater called above may already have
			// swapped it. An updater is skipped when the block already is its own model, so it
			// never swaps a cable to the block it already is.
			CableModelUpdaterNProcedure.execute(world, x, y, z);
		}

		// Call the E cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_E.get()) {
			CableModelUpdaterEProcedure.execute(world, x, y, z);
		}

		// Call the I cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_I.get()) {
			CableModelUpdaterIProcedure.execute(world, x, y, z);
		}

		// Call the L cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_L.get()) {
			CableModelUpdaterLProcedure.execute(world, x, y, z);
		}

		// Call the LC cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_LC.get()) {
			CableModelUpdaterLCProcedure.execute(world, x, y, z);
		}

		// Call the LCC cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_LCC.get()) {
			CableModelUpdaterLCCProcedure.execute(world, x, y, z);
		}

		// Call the LT cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_LT.get()) {
			CableModelUpdaterLTProcedure.execute(world, x, y, z);
		}

		// Call the LTC cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_LTC.get()) {
			CableModelUpdaterLTCProcedure.execute(world, x, y, z);
		}

		// Call the T cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_T.get()) {
			CableModelUpdaterTProcedure.execute(world, x, y, z);
		}

		// Call the TC cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_TC.get()) {
			CableModelUpdaterTCProcedure.execute(world, x, y, z);
		}

		// Call the TX cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_TX.get()) {
			CableModelUpdaterTXProcedure.execute(world, x, y, z);
		}

		// Call the TXC cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_TXC.get()) {
			CableModelUpdaterTXCProcedure.execute(world, x, y, z);
		}

		// Call the TXCC cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_TXCC.get()) {
			CableModelUpdaterTXCCProcedure.execute(world, x, y, z);
		}

		// Call the X cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_X.get()) {
			CableModelUpdaterXProcedure.execute(world, x, y, z);
		}

		// Call the XC cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_XC.get()) {
			CableModelUpdaterXCProcedure.execute(world, x, y, z);
		}

		// Call the F cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_F.get()) {
			CableModelUpdaterFProcedure.execute(world, x, y, z);
		}

		// Call the S cable block updater.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != CoreUtilitiesModBlocks.CABLE_S.get()) {
			// Every updater whose block differs is called, so the last one in this list that
			// actually swaps the block decides the final model.
			CableModelUpdaterSProcedure.execute(world, x, y, z);
		}
	}
}
