/*
 * Registers the mod's items in one deferred item register: a few standalone items built from their
 * own classes, and a block item for each listed block, named after that block's id. Static fields
 * initialise top to bottom when the class loads, so REGISTRY exists before any register call, and
 * each blockCMT call reads the creative tab from CoreUtilitiesModTabs at that moment. The
 * suppliers handed to REGISTRY run later, during Forge item registration, and only then look up
 * blocks through block.get(). Entries take effect only after REGISTRY.register is called with the
 * mod event bus.
 */
package com.meltevel.core_utilities.init;

import com.meltevel.core_utilities.item.BigBackpackItem;
import com.meltevel.core_utilities.item.BlankPlateItem;
import com.meltevel.core_utilities.item.ConfigurationWrenchItem;
import com.meltevel.core_utilities.item.MediumBackpackItem;
import com.meltevel.core_utilities.item.MobNetItem;
import com.meltevel.core_utilities.item.SmallBackpackItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoreUtilitiesModItems {
	/**
	 * Must stay the first field: static fields initialise in textual order, and every later field
	 * calls REGISTRY.register, which would throw a NullPointerException on a still-null REGISTRY.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "core_utilities");

	/**
	 * The constructor reference is only a supplier, so the BlankPlateItem is created at
	 * registration time, not here; calling get() on the returned RegistryObject before then fails.
	 */
	public static final RegistryObject<Item> BLANK_PLATE = CoreUtilitiesModItems.REGISTRY.register("blank_plate", BlankPlateItem::new);
	/**
	 * The tab argument is read now, during this class's static initialisation, so
	 * CoreUtilitiesModTabs.load must already have run; otherwise the field is still null and these
	 * items receive null instead of the tab.
	 */
	public static final RegistryObject<Item> VECTOR_PLATE_TIER_1 = blockCMT(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_1, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> VECTOR_PLATE_TIER_2 = blockCMT(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_2, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> VECTOR_PLATE_TIER_3 = blockCMT(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_3, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> VECTOR_PLATE_TIER_4 = blockCMT(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_4, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);

	/**
	 * Adding a plate needs its block in CoreUtilitiesModBlocks first, because blockCMT reads that
	 * block's id immediately to name the item.
	 */
	public static final RegistryObject<Item> HEALING_PLATE = blockCMT(CoreUtilitiesModBlocks.HEALING_PLATE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> SPEED_PLATE = blockCMT(CoreUtilitiesModBlocks.SPEED_PLATE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> FIRE_RES_PLATE = blockCMT(CoreUtilitiesModBlocks.FIRE_RES_PLATE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> STRENGTH_PLATE = blockCMT(CoreUtilitiesModBlocks.STRENGTH_PLATE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> POISON_PLATE = blockCMT(CoreUtilitiesModBlocks.POISON_PLATE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> WEAKNESS_PLATE = blockCMT(CoreUtilitiesModBlocks.WEAKNESS_PLATE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> SLOWNESS_PLATE = blockCMT(CoreUtilitiesModBlocks.SLOWNESS_PLATE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> WITHER_PLATE = blockCMT(CoreUtilitiesModBlocks.WITHER_PLATE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);

	/**
	 * One block item per filter block; the deny variants below are wholly separate entries, and
	 * nothing in this class links a filter to its deny counterpart.
	 */
	public static final RegistryObject<Item> PLAYER_FILTER = blockCMT(CoreUtilitiesModBlocks.PLAYER_FILTER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> MOB_FILTER = blockCMT(CoreUtilitiesModBlocks.MOB_FILTER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> NEUTRAL_FILTER = blockCMT(CoreUtilitiesModBlocks.NEUTRAL_FILTER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> PROJECTILE_FILTER = blockCMT(CoreUtilitiesModBlocks.PROJECTILE_FILTER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> FILTER_ZOMBIE = blockCMT(CoreUtilitiesModBlocks.FILTER_ZOMBIE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> FILTER_SKELETON = blockCMT(CoreUtilitiesModBlocks.FILTER_SKELETON, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> FILTER_SPIDER = blockCMT(CoreUtilitiesModBlocks.FILTER_SPIDER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> FILTER_VILLAGER = blockCMT(CoreUtilitiesModBlocks.FILTER_VILLAGER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> FILTER_PET = blockCMT(CoreUtilitiesModBlocks.FILTER_PET, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> FILTER_ANIMAL = blockCMT(CoreUtilitiesModBlocks.FILTER_ANIMAL, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	
	public static final RegistryObject<Item> DENY_PLAYER_FILTER = blockCMT(CoreUtilitiesModBlocks.DENY_PLAYER_FILTER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> DENY_MOB_FILTER = blockCMT(CoreUtilitiesModBlocks.DENY_MOB_FILTER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> DENY_NEUTRAL_FILTER = blockCMT(CoreUtilitiesModBlocks.DENY_NEUTRAL_FILTER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> DENY_PROJECTILE_FILTER = blockCMT(CoreUtilitiesModBlocks.DENY_PROJECTILE_FILTER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> DENY_FILTER_ZOMBIE = blockCMT(CoreUtilitiesModBlocks.DENY_FILTER_ZOMBIE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> DENY_FILTER_SKELETON = blockCMT(CoreUtilitiesModBlocks.DENY_FILTER_SKELETON, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> DENY_FILTER_SPIDER = blockCMT(CoreUtilitiesModBlocks.DENY_FILTER_SPIDER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> DENY_FILTER_VILLAGER = blockCMT(CoreUtilitiesModBlocks.DENY_FILTER_VILLAGER, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> DENY_FILTER_PET = blockCMT(CoreUtilitiesModBlocks.DENY_FILTER_PET, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> DENY_FILTER_ANIMAL = blockCMT(CoreUtilitiesModBlocks.DENY_FILTER_ANIMAL, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	
	/**
	 * These are registered from their own classes rather than through blockCMT, so their names are
	 * these literal strings and any properties or tab they carry come from those classes, not from
	 * this file.
	 */
	public static final RegistryObject<Item> CONFIGURATION_WRENCH = CoreUtilitiesModItems.REGISTRY.register("configuration_wrench", ConfigurationWrenchItem::new);
	public static final RegistryObject<Item> SMALL_BACKPACK = CoreUtilitiesModItems.REGISTRY.register("small_backpack", SmallBackpackItem::new);
	public static final RegistryObject<Item> MEDIUM_BACKPACK = CoreUtilitiesModItems.REGISTRY.register("medium_backpack", MediumBackpackItem::new);
	public static final RegistryObject<Item> BIG_BACKPACK = CoreUtilitiesModItems.REGISTRY.register("big_backpack", BigBackpackItem::new);
	public static final RegistryObject<Item> MOB_NET = CoreUtilitiesModItems.REGISTRY.register("mob_net", MobNetItem::new);
	
	public static final RegistryObject<Item> FLOATING_BLOCK = blockCMT(CoreUtilitiesModBlocks.FLOATING_BLOCK, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	
	public static final RegistryObject<Item> SOLAR_PANEL = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> CABLE = blockCMT(CoreUtilitiesModBlocks.CABLE, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> BASIC_MACHINE_FRAME = blockCMT(CoreUtilitiesModBlocks.BASIC_MACHINE_FRAME, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	
	/**
	 * Only the 1-suffixed tiers get the creative tab here; the 2- and 3-suffixed variants of each
	 * tier are registered with a null tab further down.
	 */
	public static final RegistryObject<Item> SOLAR_PANEL_TIER_21 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_21, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> SOLAR_PANEL_TIER_31 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_31, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	public static final RegistryObject<Item> SOLAR_PANEL_TIER_41 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_41, CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB);
	
	
	
	/**
	 * From here to the end, each block item passes null where the entries above pass
	 * TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB; naming and deferred construction work exactly as for
	 * the others.
	 */
	public static final RegistryObject<Item> CABLE_E = blockCMT(CoreUtilitiesModBlocks.CABLE_E, null);
	public static final RegistryObject<Item> CABLE_I = blockCMT(CoreUtilitiesModBlocks.CABLE_I, null);
	public static final RegistryObject<Item> CABLE_L = blockCMT(CoreUtilitiesModBlocks.CABLE_L, null);
	public static final RegistryObject<Item> CABLE_LC = blockCMT(CoreUtilitiesModBlocks.CABLE_LC, null);
	public static final RegistryObject<Item> CABLE_LCC = blockCMT(CoreUtilitiesModBlocks.CABLE_LCC, null);
	public static final RegistryObject<Item> CABLE_LT = blockCMT(CoreUtilitiesModBlocks.CABLE_LT, null);
	public static final RegistryObject<Item> CABLE_LTC = blockCMT(CoreUtilitiesModBlocks.CABLE_LTC, null);
	public static final RegistryObject<Item> CABLE_T = blockCMT(CoreUtilitiesModBlocks.CABLE_T, null);
	public static final RegistryObject<Item> CABLE_TC = blockCMT(CoreUtilitiesModBlocks.CABLE_TC, null);
	public static final RegistryObject<Item> CABLE_TX = blockCMT(CoreUtilitiesModBlocks.CABLE_TX, null);
	public static final RegistryObject<Item> CABLE_TXC = blockCMT(CoreUtilitiesModBlocks.CABLE_TXC, null);
	public static final RegistryObject<Item> CABLE_TXCC = blockCMT(CoreUtilitiesModBlocks.CABLE_TXCC, null);
	public static final RegistryObject<Item> CABLE_X = blockCMT(CoreUtilitiesModBlocks.CABLE_X, null);
	public static final RegistryObject<Item> CABLE_XC = blockCMT(CoreUtilitiesModBlocks.CABLE_XC, null);
	public static final RegistryObject<Item> CABLE_F = blockCMT(CoreUtilitiesModBlocks.CABLE_F, null);
	public static final RegistryObject<Item> CABLE_S = blockCMT(CoreUtilitiesModBlocks.CABLE_S, null);
	
	/**
	 * The remaining solar panel variants, SOLAR_PANEL_1 and SOLAR_PANEL_2 included, pass null as
	 * well.
	 */
	public static final RegistryObject<Item> SOLAR_PANEL_1 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_1, null);
	public static final RegistryObject<Item> SOLAR_PANEL_2 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_2, null);
	public static final RegistryObject<Item> SOLAR_PANEL_TIER_22 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_22, null);
	public static final RegistryObject<Item> SOLAR_PANEL_TIER_23 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_23, null);
	public static final RegistryObject<Item> SOLAR_PANEL_TIER_32 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_32, null);
	public static final RegistryObject<Item> SOLAR_PANEL_TIER_33 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_33, null);
	public static final RegistryObject<Item> SOLAR_PANEL_TIER_42 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_42, null);
	public static final RegistryObject<Item> SOLAR_PANEL_TIER_43 = blockCMT(CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_43, null);
	
	/**
	 * Registers a BlockItem under a name derived from the block's id through m_135815_, so item
	 * and block share that name, and wrapping the same block twice would register the same name
	 * twice. The block lookup and the BlockItem construction both sit inside the supplier, because
	 * block.get() works only once blocks are registered, which Forge does before items; the lambda
	 * captures the given properties and hands them to the BlockItem when it is built.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// getId is usable right away, since a RegistryObject's id is fixed when it is created,
		// whereas get() must wait until registration has run.
		return CoreUtilitiesModItems.REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(),
				properties));
	}

	/**
	 * Traced for CABLE: blockCMT(CABLE, tab) builds Properties and passes the tab to m_41491_,
	 * then block(CABLE, properties) calls REGISTRY.register with a name from CABLE's id; new
	 * BlockItem(CABLE.get(), properties) is made only when that supplier runs. The tab, null or
	 * not, is forwarded unchanged.
	 */
	private static RegistryObject<Item> blockCMT(RegistryObject<Block> block, CreativeModeTab tab) {
		// A fresh Properties object per call, so no two block items share one.
		return block(block, new Item.Properties().m_41491_(tab));
	}

}
