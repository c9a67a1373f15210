/*
 * Keeps a repeating server-side update going for as long as the block is in place. Placement
 * schedules a first tick. Each tick then runs the shared procedure with the block's coordinates
 * and schedules the next tick one game tick later. Through the two tile-entity overrides, each
 * placed block also gets its own SolarPanelBlockEntity.
 */
package com.meltevel.core_utilities.block;

import com.meltevel.core_utilities.block.entity.SolarPanelBlockEntity;
import com.meltevel.core_utilities.procedures.SolarPanelUpdateTickProcedure;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Solar panel block. A self-rescheduling one-tick cycle runs SolarPanelUpdateTickProcedure, which
 * sends energy to the block below and swaps between the three panel blocks.
 */
public class SolarPanelBlock extends Block {
	public SolarPanelBlock() {
		// The 1f and 10f arguments are hardness and blast resistance.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f));
	}

	@Override
	public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
		super.func_220082_b(blockstate, world, pos, oldState, moving);
		// Starts the delay-1 cycle that the tick method continues.
		world.func_205220_G_().func_205360_a(pos, this, 1);
	}

	@Override
	public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
		// Only a ServerWorld arrives here, so the procedure below runs on the server alone.
		super.func_225534_a_(blockstate, world, pos, random);
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		SolarPanelUpdateTickProcedure.execute(world, x, y, z);
		// Scheduled after the procedure with a delay of 1. Without this line the procedure would
		// run only once, from the tick scheduled on placement.
		world.func_205220_G_().func_205360_a(pos, this, 1);
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		// Returning true is what makes createTileEntity get called for this block.
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each call builds a new entity, so every placed block has its own instance.
		return new SolarPanelBlockEntity();
	}
}
