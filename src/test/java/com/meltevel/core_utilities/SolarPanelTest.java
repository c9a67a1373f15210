package com.meltevel.core_utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

class SolarPanelTest {
	private final BlockPos below = new BlockPos(0, 64, 0), panel = new BlockPos(0, 65, 0);

	/** A panel over the given block (read once the mod loads), placed after it, in the given weather and time of day. */
	private Game panelOver(Supplier<BlockState> state, boolean raining, boolean thundering, long dayTime) {
		Game game = new Game();
		game.world.func_241113_a_(0, 6000, raining, thundering);
		game.world.func_241114_a_(dayTime);
		game.set(below, state.get());
		game.set(panel, CoreUtilitiesModBlocks.SOLAR_PANEL.get().func_176223_P());
		return game;
	}

	private void assertSends(boolean raining, boolean thundering, int amount, RegistryObject<Block> variant) {
		Game game = panelOver(() -> CoreUtilitiesModBlocks.CABLE.get().func_176223_P(), raining, thundering, 0);
		game.world.func_175625_s(panel).getTileData().func_74757_a("kept", true);
		// The cable ticks first: it connects up to the panel; then the panel feeds it.
		game.tick(1);
		// The panel's tile data survives its swap, and its staying the same block.
		assertEquals(true, game.world.func_175625_s(panel).getTileData().func_74767_n("kept"));
		assertEquals(amount, game.energy(below));
		assertEquals(1024, game.world.func_175625_s(below).getTileData().func_74769_h("forgeFlow"));
		assertSame(variant.get(), game.world.func_180495_p(panel).func_177230_c());
	}

	@Test
	void byDayThePanelFeedsTheCableBelowAsTheWeatherAllows() {
		assertSends(false, false, 64, CoreUtilitiesModBlocks.SOLAR_PANEL);
		assertSends(true, false, 32, CoreUtilitiesModBlocks.SOLAR_PANEL_1);
		assertSends(false, true, 32, CoreUtilitiesModBlocks.SOLAR_PANEL_1);
		assertSends(true, true, 16, CoreUtilitiesModBlocks.SOLAR_PANEL_2);
	}

	@Test
	void atNightOrOverABlockThatTakesNoEnergyThePanelDoesNothing() {
		Game night = panelOver(() -> CoreUtilitiesModBlocks.CABLE.get().func_176223_P(), true, false, 13000);
		night.tick(2);
		assertEquals(0, night.energy(below));
		assertSame(CoreUtilitiesModBlocks.SOLAR_PANEL.get(), night.world.func_180495_p(panel).func_177230_c());

		Game overStone = panelOver(Blocks.field_150348_b::func_176223_P, true, false, 0);
		overStone.tick(2);
		assertSame(CoreUtilitiesModBlocks.SOLAR_PANEL.get(), overStone.world.func_180495_p(panel).func_177230_c());
	}
}
