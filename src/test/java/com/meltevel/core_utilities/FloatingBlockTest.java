/*
 * Checks the floating block item's air click. With floating blocks in both hands, one click puts a
 * single floating block at the player's feet and uses one item in total. Any other item in hand
 * places nothing and keeps its count. Both tests stand the player at (3.5, 70, -1.5), which lies
 * inside the block position feet (3, 70, -2).
 */
package com.meltevel.core_utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class FloatingBlockTest {
	private final Game game = new Game();
	private final BlockPos feet = new BlockPos(3, 70, -2);

	@Test
	void clickInTheAirPlacesOneFloatingBlockAtThePlayer() {
		game.player.func_70107_b(3.5, 70, -1.5);
		// Five plus three make eight, so the expected seven proves that exactly one item was
		// taken.
		ItemStack mainHand = new ItemStack(CoreUtilitiesModItems.FLOATING_BLOCK.get(), 5);
		ItemStack offHand = new ItemStack(CoreUtilitiesModItems.FLOATING_BLOCK.get(), 3);
		game.player.func_184611_a(Hand.MAIN_HAND, mainHand);
		game.player.func_184611_a(Hand.OFF_HAND, offHand);
		game.player.field_71134_c.rightClickAir();
		assertSame(CoreUtilitiesModBlocks.FLOATING_BLOCK.get(), game.world.func_180495_p(feet).func_177230_c());
		// Both hands see the click; the handler takes one block for it, not one per hand.
		assertEquals(7, mainHand.func_190916_E() + offHand.func_190916_E());
	}

	@Test
	void clickWithAnotherItemPlacesNothing() {
		game.player.func_70107_b(3.5, 70, -1.5);
		game.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(CoreUtilitiesModItems.CABLE.get(), 5));
		game.player.field_71134_c.rightClickAir();
		assertTrue(game.world.func_180495_p(feet).func_196958_f());
		assertEquals(5, game.player.func_184614_ca().func_190916_E());
	}
}
