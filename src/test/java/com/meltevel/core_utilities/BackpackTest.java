/*
 * Checks the three backpack items from the player's side: right-clicking one in the main hand must
 * open a menu of its own type with its slots ahead of the player's 36, show it in the matching
 * client screen, and keep items in the one stack they were put into. Every test reopens through
 * open after closing, so each opening reads the contents from the stack again.
 */
package com.meltevel.core_utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltevel.core_utilities.client.gui.BigBackpackGUIScreen;
import com.meltevel.core_utilities.client.gui.MediumBackpackGUIScreen;
import com.meltevel.core_utilities.client.gui.SmallBackpackGUIScreen;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;
import com.meltevel.core_utilities.init.CoreUtilitiesModMenus;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

class BackpackTest {
	private final Game game = new Game();

	/**
	 * Returns whatever container the player has open after the click; with no menu open this is
	 * the player's own inventory container, not null.
	 */
	private Container open(ItemStack backpack) {
		game.player.func_184611_a(Hand.MAIN_HAND, backpack);
		game.player.field_71134_c.rightClickAir();
		return game.player.field_71070_bA;
	}

	@Test
	void eachSizeOpensItsSlotsAboveThePlayersInventoryAndItsScreen() {
		check(CoreUtilitiesModItems.SMALL_BACKPACK.get(), CoreUtilitiesModMenus.SMALL_BACKPACK_GUI.get(), 9, SmallBackpackGUIScreen.class, "small");
		check(CoreUtilitiesModItems.MEDIUM_BACKPACK.get(), CoreUtilitiesModMenus.MEDIUM_BACKPACK_GUI.get(), 18, MediumBackpackGUIScreen.class, "medium");
		check(CoreUtilitiesModItems.BIG_BACKPACK.get(), CoreUtilitiesModMenus.BIG_BACKPACK_GUI.get(), 27, BigBackpackGUIScreen.class, "big");
	}

	/**
	 * Slot slots - 1 must be the backpack's and slot slots the player's first; slot 8 ends the top
	 * row at x 152, and the last backpack slot sits on the bottom row, e.g. for 18 slots at y 18 +
	 * (2 - 1) * 18 = 36.
	 */
	private void check(Item item, ContainerType<?> type, int slots, Class<?> screenClass, String size) {
		Container menu = open(new ItemStack(item));
		assertSame(type, menu.func_216957_a());
		assertEquals(slots + 36, menu.field_75151_b.size());
		assertNotSame(game.player.field_71071_by, menu.func_75139_a(slots - 1).field_75224_c);
		assertSame(game.player.field_71071_by, menu.func_75139_a(slots).field_75224_c);
		assertEquals(8 + 8 * 18, menu.func_75139_a(8).field_75223_e);
		assertEquals(18 + (slots / 9 - 1) * 18, menu.func_75139_a(slots - 1).field_75221_f);

		// The client must hold its own menu of the same type and size, and the bound texture is
		// built from size, e.g. core_utilities:textures/screens/medium_backpack_gui.png.
		Minecraft client = Minecraft.func_71410_x();
		assertTrue(screenClass.isInstance(client.field_71462_r));
		Container clientMenu = ((ContainerScreen<?>) client.field_71462_r).func_212873_a_();
		assertNotSame(menu, clientMenu);
		assertSame(type, clientMenu.func_216957_a());
		assertEquals(slots + 36, clientMenu.field_75151_b.size());
		assertEquals(new ResourceLocation("core_utilities:textures/screens/" + size + "_backpack_gui.png"), client.func_110434_K().bound());
		game.player.func_71053_j();
	}

	@Test
	void itemsPutInAreThereOnTheNextOpeningAndOnlyInThatBackpack() {
		ItemStack backpack = new ItemStack(CoreUtilitiesModItems.MEDIUM_BACKPACK.get());
		open(backpack).func_75139_a(17).func_75215_d(new ItemStack(Items.field_221585_m, 5));
		game.player.func_71053_j();
		// Back on the player's own container means the menu closed, which is when the contents are
		// written into the stack.
		assertSame(game.player.field_71069_bz, game.player.field_71070_bA);

		ItemStack other = new ItemStack(CoreUtilitiesModItems.MEDIUM_BACKPACK.get());
		// Selecting hotbar slot 1 puts the second backpack there and leaves the first in slot 0;
		// all 18 of its slots must be empty.
		game.player.field_71071_by.field_70461_c = 1;
		Container otherMenu = open(other);
		for (int i = 0; i < 18; i++)
			assertTrue(otherMenu.func_75139_a(i).func_75211_c().func_190926_b());
		game.player.func_71053_j();

		// The same stack object in slot 0 opens with the five items in slot 17, so the contents
		// travel with that stack.
		game.player.field_71071_by.field_70461_c = 0;
		ItemStack stone = open(backpack).func_75139_a(17).func_75211_c();
		assertSame(Items.field_221585_m, stone.func_77973_b());
		assertEquals(5, stone.func_190916_E());
		assertSame(backpack, game.player.func_184586_b(Hand.MAIN_HAND));
	}
}
