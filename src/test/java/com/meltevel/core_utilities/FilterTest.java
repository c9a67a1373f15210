/*
 * Checks the mod's entity filter blocks. A filter either lets an entity stand in its space or
 * throws it back, and the configuration wrench flips a filter to its counterpart. The helper
 * pushed builds a world for each case, places one filter, adds one entity facing east and ticks
 * once. Each assertion then reads only the x motion from that tick: 0 when the entity passed, and
 * -1 when it was thrown back west.
 */
package com.meltevel.core_utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

import org.junit.jupiter.api.Test;

class FilterTest {
	/**
	 * Only the wrench test uses this world; pushed declares its own local game, so entities from
	 * earlier cases never share a world.
	 */
	private final Game game = new Game();
	private final BlockPos filter = new BlockPos(0, 1, 0);

	/** The motion an entity of this kind, facing east, gets from one tick in the filter's space. */
	private Vector3d pushed(Block block, EntityType<?> kind) {
		Game game = new Game();
		game.set(filter, block.func_176223_P());
		Entity entity = kind.func_200721_a(game.world);
		entity.func_70107_b(0.5, 1, 0.5);
		// Yaw 270 turns the entity toward +x, so a push back against its facing shows as negative
		// x motion.
		entity.field_70177_z = 270;
		game.world.func_217376_c(entity);
		game.tick(1);
		return entity.func_213322_ci();
	}

	@Test
	void filterLetsItsKindPassAndDenyFilterPushesJustThatKind() {
		assertEquals(0, pushed(CoreUtilitiesModBlocks.FILTER_ZOMBIE.get(), EntityType.field_200725_aD).field_72450_a);
		// Example: a pig in the zombie filter is not its kind, so one tick leaves its x motion at
		// exactly -1.
		assertEquals(-1, pushed(CoreUtilitiesModBlocks.FILTER_ZOMBIE.get(), EntityType.field_200784_at).field_72450_a);
		assertEquals(-1, pushed(CoreUtilitiesModBlocks.DENY_FILTER_ZOMBIE.get(), EntityType.field_200725_aD).field_72450_a);
		assertEquals(0, pushed(CoreUtilitiesModBlocks.DENY_FILTER_ZOMBIE.get(), EntityType.field_200784_at).field_72450_a);
		// A zombie is a mob, and a pig an animal, as in the game's class tree.
		assertEquals(0, pushed(CoreUtilitiesModBlocks.MOB_FILTER.get(), EntityType.field_200725_aD).field_72450_a);
		assertEquals(-1, pushed(CoreUtilitiesModBlocks.DENY_FILTER_ANIMAL.get(), EntityType.field_200784_at).field_72450_a);
	}

	@Test
	void neutralFilterPassesPigsPiglinsBeesAndEndermenOnly() {
		for (EntityType<?> neutral : new EntityType<?>[] {EntityType.field_200784_at, EntityType.field_233591_ai_, EntityType.field_226289_e_, EntityType.field_200803_q})
			assertEquals(0, pushed(CoreUtilitiesModBlocks.NEUTRAL_FILTER.get(), neutral).field_72450_a);
		assertEquals(-1, pushed(CoreUtilitiesModBlocks.NEUTRAL_FILTER.get(), EntityType.field_200725_aD).field_72450_a);
	}

	private void rightClickFilterHolding(ItemStack stack) {
		game.player.func_184611_a(Hand.MAIN_HAND, stack);
		game.player.field_71134_c.rightClickBlock(new BlockRayTraceResult(new Vector3d(0.5, 1.5, 0.5), Direction.UP, filter, false));
	}

	@Test
	void wrenchSwapsAFilterWithItsCounterpartBothWays() {
		game.set(filter, CoreUtilitiesModBlocks.PLAYER_FILTER.get().func_176223_P());
		rightClickFilterHolding(new ItemStack(CoreUtilitiesModItems.CONFIGURATION_WRENCH.get()));
		assertSame(CoreUtilitiesModBlocks.DENY_PLAYER_FILTER.get(), game.world.func_180495_p(filter).func_177230_c());
		// The second click reuses whatever the main hand holds after the first click, so the swap
		// back also proves the wrench is still there.
		rightClickFilterHolding(game.player.func_184614_ca());
		assertSame(CoreUtilitiesModBlocks.PLAYER_FILTER.get(), game.world.func_180495_p(filter).func_177230_c());
		// A stone block and then an empty hand must both leave the filter as it is; only the state
		// after both clicks is checked.
		rightClickFilterHolding(new ItemStack(Blocks.field_150348_b));
		rightClickFilterHolding(ItemStack.field_190927_a);
		assertSame(CoreUtilitiesModBlocks.PLAYER_FILTER.get(), game.world.func_180495_p(filter).func_177230_c());
	}
}
