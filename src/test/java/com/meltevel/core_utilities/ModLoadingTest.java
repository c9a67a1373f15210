/*
 * Checks that building a Game runs the mod loader far enough to construct the mod and fill Forge's
 * registries and the creative tab. Each deferred register must hold the expected count. Each of
 * its entries must resolve to the same object that the Forge registry keeps under its id. The tab
 * must list exactly the registered items whose group is that tab, in registration order. It must
 * also use the tier 1 vector plate's item as its icon.
 */
package com.meltevel.core_utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlockEntities;
import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;
import com.meltevel.core_utilities.init.CoreUtilitiesModMenus;
import com.meltevel.core_utilities.init.CoreUtilitiesModTabs;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
	@Test
	void loaderRegistersEveryEntryAndFillsTheTab() {
		// The instance is thrown away; constructing it is what loads the mod.
		new Game();
		assertTrue(ModList.get().getModObjectById("core_utilities") instanceof CoreUtilitiesMod);
		assertRegistered(CoreUtilitiesModBlocks.REGISTRY, ForgeRegistries.BLOCKS, 54);
		assertRegistered(CoreUtilitiesModItems.REGISTRY, ForgeRegistries.ITEMS, 60);
		assertRegistered(CoreUtilitiesModBlockEntities.REGISTRY, ForgeRegistries.TILE_ENTITIES, 20);
		assertRegistered(CoreUtilitiesModMenus.REGISTRY, ForgeRegistries.CONTAINERS, 3);

		NonNullList<ItemStack> tab = NonNullList.func_191196_a();
		CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB.func_78018_a(tab);
		List<Item> shown = tab.stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
		List<Item> inTab = CoreUtilitiesModItems.REGISTRY.getEntries().stream().map(RegistryObject::get)
				.filter(item -> item.func_77640_w() == CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB).collect(Collectors.toList());
		// Comparing lists rather than sets makes the tab's order part of the check.
		assertEquals(inTab, shown);
		// Of the 60 registered items, 16 and then 2 are kept out of the tab, which leaves 42
		// shown.
		assertEquals(60 - 16 - 2, shown.size());
		assertTrue(shown.contains(CoreUtilitiesModItems.CABLE.get()) && shown.contains(CoreUtilitiesModItems.SOLAR_PANEL.get()));
		// The plain cable and solar panel are shown, while CABLE_E and SOLAR_PANEL_1 are not.
		assertTrue(!shown.contains(CoreUtilitiesModItems.CABLE_E.get()) && !shown.contains(CoreUtilitiesModItems.SOLAR_PANEL_1.get()));
		assertSame(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_1.get().func_199767_j(), CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB.func_78016_d().func_77973_b());
	}

	private static <T extends IForgeRegistryEntry<T>> void assertRegistered(DeferredRegister<T> register, IForgeRegistry<T> registry, int count) {
		assertEquals(count, register.getEntries().size());
		// Each entry must be the very object the registry holds under its id, so assertSame is
		// used rather than an equality check.
		for (RegistryObject<T> entry : register.getEntries())
			assertSame(entry.get(), registry.getValue(entry.getId()));
	}
}
