/*
 * Places copper cables in a world, lets it tick, and checks what they become: the block and facing
 * picked for each pattern of neighbours, the side flags kept in each cable's tile data, how
 * forgeFlow falls away from a source and carries stored energy one way, and what the configuration
 * wrench removes. Each test spaces its groups apart in x so that no group's shape depends on
 * another's.
 */
package com.meltevel.core_utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;
import com.meltevel.core_utilities.procedures.CableModelUpdaterXCProcedure;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

class CableTest {
	private final Game game = new Game();
	private final BlockState cable = CoreUtilitiesModBlocks.CABLE.get().func_176223_P();

	/**
	 * The position must hold a tile entity, as placed cables do; both the side flags and forgeFlow
	 * live in this compound.
	 */
	private CompoundNBT data(BlockPos pos) {
		return game.world.func_175625_s(pos).getTileData();
	}

	/**
	 * Takes x, y, z triples; a count not divisible by three fails with an index error on the last
	 * partial triple.
	 */
	private void cables(int... xyz) {
		for (int i = 0; i < xyz.length; i += 3)
			game.set(new BlockPos(xyz[i], xyz[i + 1], xyz[i + 2]), cable);
	}

	/** The block, its facing, and which of the six cablesFCopper flags are set. */
	private void assertShape(RegistryObject<Block> block, Direction facing, int x, int y, int z, String... connected) {
		BlockPos pos = new BlockPos(x, y, z);
		assertSame(block.get(), game.world.func_180495_p(pos).func_177230_c());
		assertEquals(facing, game.world.func_180495_p(pos).func_177229_b(DirectionalBlock.field_176387_N));
		// All six flags are checked, so a listed side must be true and any unlisted side false;
		// the side name is the failure message.
		for (String side : new String[] {"Up", "Down", "North", "East", "South", "West"})
			assertEquals(Arrays.asList(connected).contains(side), data(pos).func_74767_n("cablesFCopper" + side), side);
	}

	@Test
	void eachCableTakesTheShapeOfItsNeighbours() {
		cables(0, 64, 0);
		cables(10, 64, 0, 11, 64, 0, 12, 64, 0);
		cables(20, 64, 0, 20, 64, -1, 21, 64, 0);
		cables(30, 64, 0, 30, 63, 0, 30, 64, -1, 31, 64, 0);
		game.tick(1);
		// A lone cable stays the plain block facing north; a cable with one neighbour becomes
		// CABLE_E facing it, e.g. at x 12 the only neighbour is x 11, so WEST.
		assertShape(CoreUtilitiesModBlocks.CABLE, Direction.NORTH, 0, 64, 0);
		assertShape(CoreUtilitiesModBlocks.CABLE_E, Direction.EAST, 10, 64, 0, "East");
		assertShape(CoreUtilitiesModBlocks.CABLE_I, Direction.EAST, 11, 64, 0, "West", "East");
		assertShape(CoreUtilitiesModBlocks.CABLE_E, Direction.WEST, 12, 64, 0, "West");
		// Neighbours to the north (z - 1) and east make CABLE_L facing north; one more below makes
		// CABLE_LTC, and the cable below, whose only neighbour is above, becomes an end facing UP.
		assertShape(CoreUtilitiesModBlocks.CABLE_L, Direction.NORTH, 20, 64, 0, "North", "East");
		assertShape(CoreUtilitiesModBlocks.CABLE_LTC, Direction.NORTH, 30, 64, 0, "Down", "North", "East");
		assertShape(CoreUtilitiesModBlocks.CABLE_E, Direction.UP, 30, 63, 0, "Up");
	}

	@Test
	void anUpdaterRunOnItsOwnShapeKeepsTheCablesData() {
		cables(0, 64, 0, 1, 64, 0, -1, 64, 0, 0, 65, 0, 0, 63, 0);
		game.tick(1);
		// Four neighbours, up, down, east and west, give CABLE_XC facing east.
		assertShape(CoreUtilitiesModBlocks.CABLE_XC, Direction.EAST, 0, 64, 0, "Up", "Down", "East", "West");
		data(new BlockPos(0, 64, 0)).func_74780_a("forgeFlow", 1024);
		// Running the XC updater again on a cable already in that shape must leave the hand-set
		// forgeFlow of 1024 in place.
		CableModelUpdaterXCProcedure.execute(game.world, 0, 64, 0);
		assertEquals(1024, data(new BlockPos(0, 64, 0)).func_74769_h("forgeFlow"));
	}

	@Test
	void energyRunsDownTheFlowToTheFarCableAndNeverBack() {
		BlockPos first = new BlockPos(0, 64, 0), middle = new BlockPos(1, 64, 0), last = new BlockPos(2, 64, 0);
		cables(0, 64, 0, 1, 64, 0, 2, 64, 0);
		// Only the first cable is given a flow; 100 is offered through its east face, but only 64
		// is stored, so 64 is all there is to move.
		data(first).func_74780_a("forgeFlow", 1024);
		game.world.func_175625_s(first).getCapability(CapabilityEnergy.ENERGY, Direction.EAST).ifPresent(energy -> energy.receiveEnergy(100, false));
		assertEquals(64, game.energy(first));
		game.tick(1);
		// The first cable's swap to CABLE_E kept its data, so it fed the run in the same tick.
		assertEquals(1024, data(first).func_74769_h("forgeFlow"));
		// After one tick each cable's flow is one below its neighbour nearer the source: 1024,
		// 1023, 1022.
		assertEquals(1023, data(middle).func_74769_h("forgeFlow"));
		assertEquals(1022, data(last).func_74769_h("forgeFlow"));
		// All 64 reach the last cable, the lowest flow, within that tick, and five more ticks
		// leave it there, so energy does not run back toward higher flow.
		assertEquals(Arrays.asList(0, 0, 64), Arrays.asList(game.energy(first), game.energy(middle), game.energy(last)));
		game.tick(5);
		assertEquals(Arrays.asList(0, 0, 64), Arrays.asList(game.energy(first), game.energy(middle), game.energy(last)));
	}

	@Test
	void wrenchTakesUpACableOrAPanelWithItsDropAndLeavesStone() {
		BlockPos end = new BlockPos(0, 64, 0), stone = new BlockPos(5, 64, 0), panel = new BlockPos(10, 64, 0);
		cables(0, 64, 0, 1, 64, 0);
		game.set(stone, Blocks.field_150348_b.func_176223_P());
		game.tick(1);
		game.set(panel, CoreUtilitiesModBlocks.SOLAR_PANEL_2.get().func_176223_P());
		game.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(CoreUtilitiesModItems.CONFIGURATION_WRENCH.get()));
		// Each click hits the top face of its block at the centre; the wrench must remove the
		// cable and the panel but leave the stone.
		game.player.field_71134_c.rightClickBlock(new BlockRayTraceResult(new Vector3d(0.5, 65, 0.5), Direction.UP, end, false));
		game.player.field_71134_c.rightClickBlock(new BlockRayTraceResult(new Vector3d(5.5, 65, 0.5), Direction.UP, stone, false));
		game.player.field_71134_c.rightClickBlock(new BlockRayTraceResult(new Vector3d(10.5, 65, 0.5), Direction.UP, panel, false));
		assertSame(Blocks.field_150350_a, game.world.func_180495_p(end).func_177230_c());
		assertSame(Blocks.field_150350_a, game.world.func_180495_p(panel).func_177230_c());
		assertSame(Blocks.field_150348_b, game.world.func_180495_p(stone).func_177230_c());
		List<ItemEntity> drops = game.world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
		// Exactly two items drop: the cable's single item first, centred on its old block at 0.5,
		// 64.5, 0.5, then the SOLAR_PANEL item from the SOLAR_PANEL_2 block.
		assertEquals(2, drops.size());
		assertSame(CoreUtilitiesModItems.SOLAR_PANEL.get(), drops.get(1).func_92059_d().func_77973_b());
		assertSame(CoreUtilitiesModItems.CABLE.get(), drops.get(0).func_92059_d().func_77973_b());
		assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
		assertEquals(Arrays.asList(0.5, 64.5, 0.5), Arrays.asList(drops.get(0).func_226277_ct_(), drops.get(0).func_226278_cu_(), drops.get(0).func_226281_cx_()));
	}
}
