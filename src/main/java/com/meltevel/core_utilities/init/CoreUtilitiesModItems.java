/*
 * Declares every item of the core_utilities namespace as a deferred registry entry: block items
 * for the plates, filters, cables, solar panels, floating block and machine frame, plus the
 * standalone plate, wrench, backpacks and mob net. Each field's supplier runs only when the
 * registry fires, so no item is built during class loading. Block items go through the helpers at
 * the bottom, which name each item after its block's id path and set its properties. The static
 * fields initialise top to bottom, so REGISTRY must stay declared before anything that calls the
 * helpers.
 */
package com.meltevel.core_utilities.init;

import com.meltevel.core_utilities.item.BigBackpackItem;
import com.meltevel.core_utilities.item.BlankPlateItem;
import com.meltevel.core_utilities.item.ConfigurationWrenchItem;
import com.meltevel.core_utilities.item.MediumBackpackItem;
import com.meltevel.core_utilities.item.MobNetItem;
import com.meltevel.core_utilities.item.SmallBackpackItem;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CoreUtilitiesModItems {
	/**
	 * All entries below land in the core_utilities namespace. The lambdas passed to register are
	 * stored here and called only at registration time.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "core_utilities");

	//vector plate block items, one per tier
	public static final RegistryObject<Item> VECTOR_PLATE_TIER_1 = block(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_1);
	/**
	 * The one-argument helper puts each of these in the mod's creative tab and names it after its
	 * block.
	 */
	public static final RegistryObject<Item> VECTOR_PLATE_TIER_2 = block(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_2);
	public static final RegistryObject<Item> VECTOR_PLATE_TIER_3 = block(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_3);
	public static final RegistryObject<Item> VECTOR_PLATE_TIER_4 = block(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_4);

	/**
	 * Not a block item, so it is registered by name with its own constructor rather than through a
	 * helper.
	 */
	public static final RegistryObject<Item> BLANK_PLATE = REGISTRY.register("blank_plate",
			() -> new BlankPlateItem());
	/**
	 * Effect plates get the tab's default properties through the one-argument helper.
	 */
	public static final RegistryObject<Item> HEALING_PLATE = block(CoreUtilitiesModBlocks.HEALING_PLATE);
	public static final RegistryObject<Item> SPEED_PLATE = block(CoreUtilitiesModBlocks.SPEED_PLATE);
	public static final RegistryObject<Item> FIRE_RES_PLATE = block(CoreUtilitiesModBlocks.FIRE_RES_PLATE);
	public static final RegistryObject<Item> STRENGTH_PLATE = block(CoreUtilitiesModBlocks.STRENGTH_PLATE);
	public static final RegistryObject<Item> POISON_PLATE = block(CoreUtilitiesModBlocks.POISON_PLATE);
	public static final RegistryObject<Item> WEAKNESS_PLATE = block(CoreUtilitiesModBlocks.WEAKNESS_PLATE);
	public static final RegistryObject<Item> SLOWNESS_PLATE = block(CoreUtilitiesModBlocks.SLOWNESS_PLATE);
	public static final RegistryObject<Item> WITHER_PLATE = block(CoreUtilitiesModBlocks.WITHER_PLATE);

	/**
	 * Filter block items go into the mod tab. Each takes its name from the matching block's id
	 * path, so renaming a block renames its item too.
	 */
	public static final RegistryObject<Item> PLAYER_FILTER = block(CoreUtilitiesModBlocks.PLAYER_FILTER);
	public static final RegistryObject<Item> MOB_FILTER = block(CoreUtilitiesModBlocks.MOB_FILTER);
	public static final RegistryObject<Item> NEUTRAL_FILTER = block(CoreUtilitiesModBlocks.NEUTRAL_FILTER);
	public static final RegistryObject<Item> PROJECTILE_FILTER = block(CoreUtilitiesModBlocks.PROJECTILE_FILTER);
	public static final RegistryObject<Item> FILTER_ZOMBIE = block(CoreUtilitiesModBlocks.FILTER_ZOMBIE);
	public static final RegistryObject<Item> FILTER_SKELETON = block(CoreUtilitiesModBlocks.FILTER_SKELETON);
	public static final RegistryObject<Item> FILTER_SPIDER = block(CoreUtilitiesModBlocks.FILTER_SPIDER);
	public static final RegistryObject<Item> FILTER_VILLAGER = block(CoreUtilitiesModBlocks.FILTER_VILLAGER);
	public static final RegistryObject<Item> FILTER_PET = block(CoreUtilitiesModBlocks.FILTER_PET);
	public static final RegistryObject<Item> FILTER_ANIMAL = block(CoreUtilitiesModBlocks.FILTER_ANIMAL);

	/**
	 * The deny variants follow the same pattern, one block item per filter block.
	 */
	public static final RegistryObject<Item> DENY_PLAYER_FILTER = block(CoreUtilitiesModBlocks.DENY_PLAYER_FILTER);
	public static final RegistryObject<Item> DENY_MOB_FILTER = block(CoreUtilitiesModBlocks.DENY_MOB_FILTER);
	public static final RegistryObject<Item> DENY_NEUTRAL_FILTER = block(CoreUtilitiesModBlocks.DENY_NEUTRAL_FILTER);
	public static final RegistryObject<Item> DENY_PROJECTILE_FILTER = block(CoreUtilitiesModBlocks.DENY_PROJECTILE_FILTER);
	public static final RegistryObject<Item> DENY_FILTER_ZOMBIE = block(CoreUtilitiesModBlocks.DENY_FILTER_ZOMBIE);
	public static final RegistryObject<Item> DENY_FILTER_SKELETON = block(CoreUtilitiesModBlocks.DENY_FILTER_SKELETON);
	public static final RegistryObject<Item> DENY_FILTER_SPIDER = block(CoreUtilitiesModBlocks.DENY_FILTER_SPIDER);
	public static final RegistryObject<Item> DENY_FILTER_VILLAGER = block(CoreUtilitiesModBlocks.DENY_FILTER_VILLAGER);
	public static final RegistryObject<Item> DENY_FILTER_PET = block(CoreUtilitiesModBlocks.DENY_FILTER_PET);
	public static final RegistryObject<Item> DENY_FILTER_ANIMAL = block(CoreUtilitiesModBlocks.DENY_FILTER_ANIMAL);

	//the wrench
	public static final RegistryObject<Item> CONFIGURATION_WRENCH = REGISTRY.register("configuration_wrench",
			() -> new ConfigurationWrenchItem());

	//backpacks
	public static final RegistryObject<Item> SMALL_BACKPACK = REGISTRY.register("small_backpack",
			() -> new SmallBackpackItem());
	/**
	 * As with the small backpack, the item is built lazily inside the supplier when the registry
	 * fires.
	 */
	public static final RegistryObject<Item> MEDIUM_BACKPACK = REGISTRY.register("medium_backpack",
			() -> new MediumBackpackItem());
	public static final RegistryObject<Item> BIG_BACKPACK = REGISTRY.register("big_backpack",
			() -> new BigBackpackItem());
	
	//mob net
	public static final RegistryObject<Item> MOB_NET = REGISTRY.register("mob_net",
			() -> new MobNetItem());

	/**
	 * A block item in the mod tab, named after the block's id path.
	 */
	public static final RegistryObject<Item> FLOATING_BLOCK = block(CoreUtilitiesModBlocks.FLOATING_BLOCK);

	public static final RegistryObject<Item> CABLE = block(CoreUtilitiesModBlocks.CABLE);

	/**
	 * From here through CABLE_S, a bare Item.Properties without a tab is passed, so these cable
	 * variants are registered but, unlike CABLE, do not appear in the mod's creative tab.
	 */
	public static final RegistryObject<Item> CABLE_E = block(CoreUtilitiesModBlocks.CABLE_E, new Item.Properties());

	public static final RegistryObject<Item> CABLE_I = block(CoreUtilitiesModBlocks.CABLE_I, new Item.Properties());

	public static final RegistryObject<Item> CABLE_L = block(CoreUtilitiesModBlocks.CABLE_L, new Item.Properties());

	public static final RegistryObject<Item> CABLE_LC = block(CoreUtilitiesModBlocks.CABLE_LC, new Item.Properties());

	public static final RegistryObject<Item> CABLE_LCC = block(CoreUtilitiesModBlocks.CABLE_LCC, new Item.Properties());

	public static final RegistryObject<Item> CABLE_LT = block(CoreUtilitiesModBlocks.CABLE_LT, new Item.Properties());

	public static final RegistryObject<Item> CABLE_LTC = block(CoreUtilitiesModBlocks.CABLE_LTC, new Item.Properties());

	public static final RegistryObject<Item> CABLE_T = block(CoreUtilitiesModBlocks.CABLE_T, new Item.Properties());

	public static final RegistryObject<Item> CABLE_TC = block(CoreUtilitiesModBlocks.CABLE_TC, new Item.Properties());

	public static final RegistryObject<Item> CABLE_TX = block(CoreUtilitiesModBlocks.CABLE_TX, new Item.Properties());

	public static final RegistryObject<Item> CABLE_TXC = block(CoreUtilitiesModBlocks.CABLE_TXC, new Item.Properties());

	public static final RegistryObject<Item> CABLE_TXCC = block(CoreUtilitiesModBlocks.CABLE_TXCC, new Item.Properties());

	/**
	 * The block items for the cable_x and cable_xc variants, also without a tab.
	 */
	public static final RegistryObject<Item> CABLE_X = block(CoreUtilitiesModBlocks.CABLE_X, new Item.Properties());

	public static final RegistryObject<Item> CABLE_XC = block(CoreUtilitiesModBlocks.CABLE_XC, new Item.Properties());

	public static final RegistryObject<Item> CABLE_F = block(CoreUtilitiesModBlocks.CABLE_F, new Item.Properties());

	public static final RegistryObject<Item> CABLE_S = block(CoreUtilitiesModBlocks.CABLE_S, new Item.Properties());

	/**
	 * Only the base solar panel gets the tab; its two variants below use bare properties and stay
	 * out of it.
	 */
	public static final RegistryObject<Item> SOLAR_PANEL = block(CoreUtilitiesModBlocks.SOLAR_PANEL);

	public static final RegistryObject<Item> SOLAR_PANEL_1 = block(CoreUtilitiesModBlocks.SOLAR_PANEL_1, new Item.Properties());

	public static final RegistryObject<Item> SOLAR_PANEL_2 = block(CoreUtilitiesModBlocks.SOLAR_PANEL_2, new Item.Properties());

	/**
	 * In the mod tab through the one-argument helper.
	 */
	public static final RegistryObject<Item> BASIC_MACHINE_FRAME = block(CoreUtilitiesModBlocks.BASIC_MACHINE_FRAME);

	/**
	 * Builds a fresh Item.Properties in the mod's tab for every call, so no two block items share
	 * a properties object.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// Passes a newly built properties object in the mod's tab to the two-argument helper.
		return block(block, new Item.Properties().func_200916_a(CoreUtilitiesModTabs.TAB_ESSENTIAL_UTILITIES_CREATIVE_TAB));
	}
	/**
	 * Gives every block item the same registry path as its block, e.g. a block at some namespace
	 * path cable_x becomes the item core_utilities:cable_x.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// The block's id is read now, while block.get() is called only inside the supplier, once
		// the block exists. The given properties object is captured and used when the BlockItem is
		// built.
		return REGISTRY.register(block.getId().func_110623_a(), () -> new BlockItem(block.get(), properties));
	}

}
