/*
 * Registers one block entity type for each of the mod's cable and solar panel blocks in the game's
 * block entity registry. Each public constant calls the private register helper once, and the
 * helper hands a factory to a single shared DeferredRegister. That factory runs only when the
 * registry fires, so constructing this class creates no types. The helper needs the matching block
 * from CoreUtilitiesModBlocks to already exist at that point. Other code reads the constants once
 * registration has finished.
 */
package com.meltevel.core_utilities.init;

import com.meltevel.core_utilities.block.entity.CableBlockEntity;
import com.meltevel.core_utilities.block.entity.CableEBlockEntity;
import com.meltevel.core_utilities.block.entity.CableFBlockEntity;
import com.meltevel.core_utilities.block.entity.CableIBlockEntity;
import com.meltevel.core_utilities.block.entity.CableLBlockEntity;
import com.meltevel.core_utilities.block.entity.CableLCBlockEntity;
import com.meltevel.core_utilities.block.entity.CableLCCBlockEntity;
import com.meltevel.core_utilities.block.entity.CableLTBlockEntity;
import com.meltevel.core_utilities.block.entity.CableLTCBlockEntity;
import com.meltevel.core_utilities.block.entity.CableSBlockEntity;
import com.meltevel.core_utilities.block.entity.CableTBlockEntity;
import com.meltevel.core_utilities.block.entity.CableTCBlockEntity;
import com.meltevel.core_utilities.block.entity.CableTXBlockEntity;
import com.meltevel.core_utilities.block.entity.CableTXCBlockEntity;
import com.meltevel.core_utilities.block.entity.CableTXCCBlockEntity;
import com.meltevel.core_utilities.block.entity.CableXBlockEntity;
import com.meltevel.core_utilities.block.entity.CableXCBlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanel1BlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanel2BlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanelBlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanelTier21BlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanelTier22BlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanelTier23BlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanelTier31BlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanelTier32BlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanelTier33BlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanelTier41BlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanelTier42BlockEntity;
import com.meltevel.core_utilities.block.entity.SolarPanelTier43BlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Loading the class queues every entry below, and nothing is built until
 * REGISTRY is attached to an event bus and the registry event fires.
 */
public class CoreUtilitiesModBlockEntities {
	/**
	 * This field must stay above every constant that calls register. Static fields initialize in
	 * textual order, so moving it lower would leave REGISTRY null when the first constant runs.
	 * The "core_utilities" namespace prefixes every name, so "cable" becomes core_utilities:cable.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.BLOCK_ENTITIES, "core_utilities");
	/**
	 * Each constant pairs a registry name with its block holder and a constructor reference.
	 * Reading the constant's get() before the registry event has filled it fails, because the
	 * RegistryObject holds no value yet.
	 */
	public static final RegistryObject<BlockEntityType<CableBlockEntity>> CABLE = register("cable",
			CoreUtilitiesModBlocks.CABLE, CableBlockEntity::new);
	/**
	 * Names must be unique within REGISTRY, and DeferredRegister rejects a second entry with a
	 * name already queued. Copying a line without changing the string therefore breaks class
	 * loading.
	 */
	public static final RegistryObject<BlockEntityType<CableEBlockEntity>> CABLE_E = register("cable_e",
			CoreUtilitiesModBlocks.CABLE_E, CableEBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableIBlockEntity>> CABLE_I = register("cable_i",
			CoreUtilitiesModBlocks.CABLE_I, CableIBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableLBlockEntity>> CABLE_L = register("cable_l",
			CoreUtilitiesModBlocks.CABLE_L, CableLBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableLCBlockEntity>> CABLE_LC = register("cable_lc",
			CoreUtilitiesModBlocks.CABLE_LC, CableLCBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableLCCBlockEntity>> CABLE_LCC = register("cable_lcc",
			CoreUtilitiesModBlocks.CABLE_LCC, CableLCCBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableLTBlockEntity>> CABLE_LT = register("cable_lt",
			CoreUtilitiesModBlocks.CABLE_LT, CableLTBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableLTCBlockEntity>> CABLE_LTC = register("cable_ltc",
			CoreUtilitiesModBlocks.CABLE_LTC, CableLTCBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableTBlockEntity>> CABLE_T = register("cable_t",
			CoreUtilitiesModBlocks.CABLE_T, CableTBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableTCBlockEntity>> CABLE_TC = register("cable_tc",
			CoreUtilitiesModBlocks.CABLE_TC, CableTCBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableTXBlockEntity>> CABLE_TX = register("cable_tx",
			CoreUtilitiesModBlocks.CABLE_TX, CableTXBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableTXCBlockEntity>> CABLE_TXC = register("cable_txc",
			CoreUtilitiesModBlocks.CABLE_TXC, CableTXCBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableTXCCBlockEntity>> CABLE_TXCC = register("cable_txcc",
			CoreUtilitiesModBlocks.CABLE_TXCC, CableTXCCBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableXBlockEntity>> CABLE_X = register("cable_x",
			CoreUtilitiesModBlocks.CABLE_X, CableXBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableXCBlockEntity>> CABLE_XC = register("cable_xc",
			CoreUtilitiesModBlocks.CABLE_XC, CableXCBlockEntity::new);
	/**
	 * The cable entries are not in alphabetical order (F and S come after XC). Order here only
	 * decides queue order, and no code below looks anything up by position.
	 */
	public static final RegistryObject<BlockEntityType<CableFBlockEntity>> CABLE_F = register("cable_f",
			CoreUtilitiesModBlocks.CABLE_F, CableFBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CableSBlockEntity>> CABLE_S = register("cable_s",
			CoreUtilitiesModBlocks.CABLE_S, CableSBlockEntity::new);
	/**
	 * The solar panel entries follow the same pattern. The constructor reference must match the
	 * constructor shape BlockEntitySupplier expects, or the call will not compile.
	 */
	public static final RegistryObject<BlockEntityType<SolarPanelBlockEntity>> SOLAR_PANEL = register("solar_panel",
			CoreUtilitiesModBlocks.SOLAR_PANEL, SolarPanelBlockEntity::new);
	public static final RegistryObject<BlockEntityType<SolarPanel1BlockEntity>> SOLAR_PANEL_1 = register("solar_panel_1",
			CoreUtilitiesModBlocks.SOLAR_PANEL_1, SolarPanel1BlockEntity::new);
	public static final RegistryObject<BlockEntityType<SolarPanel2BlockEntity>> SOLAR_PANEL_2 = register("solar_panel_2",
			CoreUtilitiesModBlocks.SOLAR_PANEL_2, SolarPanel2BlockEntity::new);
	/**
	 * The tier names follow a tier_NM pattern, for example "solar_panel_tier_21" with block
	 * SOLAR_PANEL_TIER_21. Name, block constant and entity class have to be changed together,
	 * because nothing checks that they match.
	 */
	public static final RegistryObject<BlockEntityType<SolarPanelTier21BlockEntity>> SOLAR_PANEL_TIER_21 = register(
			"solar_panel_tier_21", CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_21, SolarPanelTier21BlockEntity::new);
	public static final RegistryObject<BlockEntityType<SolarPanelTier22BlockEntity>> SOLAR_PANEL_TIER_22 = register(
			"solar_panel_tier_22", CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_22, SolarPanelTier22BlockEntity::new);
	public static final RegistryObject<BlockEntityType<SolarPanelTier23BlockEntity>> SOLAR_PANEL_TIER_23 = register(
			"solar_panel_tier_23", CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_23, SolarPanelTier23BlockEntity::new);
	public static final RegistryObject<BlockEntityType<SolarPanelTier31BlockEntity>> SOLAR_PANEL_TIER_31 = register(
			"solar_panel_tier_31", CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_31, SolarPanelTier31BlockEntity::new);
	public static final RegistryObject<BlockEntityType<SolarPanelTier32BlockEntity>> SOLAR_PANEL_TIER_32 = register(
			"solar_panel_tier_32", CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_32, SolarPanelTier32BlockEntity::new);
	public static final RegistryObject<BlockEntityType<SolarPanelTier33BlockEntity>> SOLAR_PANEL_TIER_33 = register(
			"solar_panel_tier_33", CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_33, SolarPanelTier33BlockEntity::new);
	public static final RegistryObject<BlockEntityType<SolarPanelTier41BlockEntity>> SOLAR_PANEL_TIER_41 = register(
			"solar_panel_tier_41", CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_41, SolarPanelTier41BlockEntity::new);
	public static final RegistryObject<BlockEntityType<SolarPanelTier42BlockEntity>> SOLAR_PANEL_TIER_42 = register(
			"solar_panel_tier_42", CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_42, SolarPanelTier42BlockEntity::new);
	/**
	 * The last entry queued. Adding a type means adding a constant like this one plus the matching
	 * block in CoreUtilitiesModBlocks.
	 */
	public static final RegistryObject<BlockEntityType<SolarPanelTier43BlockEntity>> SOLAR_PANEL_TIER_43 = register(
			"solar_panel_tier_43", CoreUtilitiesModBlocks.SOLAR_PANEL_TIER_43, SolarPanelTier43BlockEntity::new);

	/**
	 * The generic T ties the returned RegistryObject to the entity class the supplier creates, so
	 * callers get a typed BlockEntityType without casting. The block parameter is a holder and not
	 * a Block, because blocks may not exist yet when this runs during class loading.
	 */
	private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String registryname,
			RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() sits inside the lambda so it is read at registry time and not during static
		// initialization. Calling it earlier would ask for a block that has not been registered
		// yet. The builder ties the supplier to exactly one valid block, and the chained call then
		// produces the finished type that the registry stores under registryname.
		return REGISTRY.register(registryname,
				() -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
