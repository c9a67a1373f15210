/*
 * Creates the mod's tile-entity types through a Forge deferred register under the "core_utilities"
 * namespace, and pairs each type with one block from CoreUtilitiesModBlocks and a constructor.
 * Every public field comes from the private register helper. The helper wraps the build in a
 * supplier, so nothing is constructed while the class loads; Forge runs those suppliers later,
 * when the tile-entity registry event fires for this register. The 20 entries cover 17 cable
 * variants and three solar panels, and each reads its block through a RegistryObject, so the block
 * must already be registered when its supplier runs.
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

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CoreUtilitiesModBlockEntities {
	/**
	 * REGISTRY must stay above the entries because static fields initialise in textual order;
	 * below any register(...) field it would still be null when that initialiser calls it, and
	 * class initialisation would fail.
	 */
	public static final DeferredRegister<TileEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "core_utilities");
	/**
	 * Each id here repeats the id of the block it is bound to, e.g. "cable" for
	 * CoreUtilitiesModBlocks.CABLE; the two live in separate registries, so the shared name does
	 * not clash, but renaming one side does not update the other.
	 */
	public static final RegistryObject<TileEntityType<CableBlockEntity>> CABLE = register("cable", CoreUtilitiesModBlocks.CABLE, CableBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableEBlockEntity>> CABLE_E = register("cable_e", CoreUtilitiesModBlocks.CABLE_E, CableEBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableIBlockEntity>> CABLE_I = register("cable_i", CoreUtilitiesModBlocks.CABLE_I, CableIBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableLBlockEntity>> CABLE_L = register("cable_l", CoreUtilitiesModBlocks.CABLE_L, CableLBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableLCBlockEntity>> CABLE_LC = register("cable_lc", CoreUtilitiesModBlocks.CABLE_LC, CableLCBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableLCCBlockEntity>> CABLE_LCC = register("cable_lcc", CoreUtilitiesModBlocks.CABLE_LCC, CableLCCBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableLTBlockEntity>> CABLE_LT = register("cable_lt", CoreUtilitiesModBlocks.CABLE_LT, CableLTBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableLTCBlockEntity>> CABLE_LTC = register("cable_ltc", CoreUtilitiesModBlocks.CABLE_LTC, CableLTCBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableTBlockEntity>> CABLE_T = register("cable_t", CoreUtilitiesModBlocks.CABLE_T, CableTBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableTCBlockEntity>> CABLE_TC = register("cable_tc", CoreUtilitiesModBlocks.CABLE_TC, CableTCBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableTXBlockEntity>> CABLE_TX = register("cable_tx", CoreUtilitiesModBlocks.CABLE_TX, CableTXBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableTXCBlockEntity>> CABLE_TXC = register("cable_txc", CoreUtilitiesModBlocks.CABLE_TXC, CableTXCBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableTXCCBlockEntity>> CABLE_TXCC = register("cable_txcc", CoreUtilitiesModBlocks.CABLE_TXCC, CableTXCCBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableXBlockEntity>> CABLE_X = register("cable_x", CoreUtilitiesModBlocks.CABLE_X, CableXBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableXCBlockEntity>> CABLE_XC = register("cable_xc", CoreUtilitiesModBlocks.CABLE_XC, CableXCBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableFBlockEntity>> CABLE_F = register("cable_f", CoreUtilitiesModBlocks.CABLE_F, CableFBlockEntity::new);
	public static final RegistryObject<TileEntityType<CableSBlockEntity>> CABLE_S = register("cable_s", CoreUtilitiesModBlocks.CABLE_S, CableSBlockEntity::new);
	/**
	 * The solar panels are the only non-cable entries; plates, filters and the other blocks have
	 * no tile-entity type registered here.
	 */
	public static final RegistryObject<TileEntityType<SolarPanelBlockEntity>> SOLAR_PANEL = register("solar_panel", CoreUtilitiesModBlocks.SOLAR_PANEL, SolarPanelBlockEntity::new);
	public static final RegistryObject<TileEntityType<SolarPanel1BlockEntity>> SOLAR_PANEL_1 = register("solar_panel_1", CoreUtilitiesModBlocks.SOLAR_PANEL_1, SolarPanel1BlockEntity::new);
	public static final RegistryObject<TileEntityType<SolarPanel2BlockEntity>> SOLAR_PANEL_2 = register("solar_panel_2", CoreUtilitiesModBlocks.SOLAR_PANEL_2, SolarPanel2BlockEntity::new);

	/**
	 * T is inferred from the supplier, e.g. CableBlockEntity::new yields
	 * TileEntityType<CableBlockEntity>, so each field keeps its exact type while the block is
	 * passed loosely as RegistryObject<Block>.
	 */
	private static <T extends TileEntity> RegistryObject<TileEntityType<T>> register(String registryname, RegistryObject<Block> block, Supplier<T> supplier) {
		// block.get() sits inside the lambda so the block is resolved only when Forge runs the
		// supplier during registration, not at class load when it is not registered yet.
		return REGISTRY.register(registryname, () -> TileEntityType.Builder.func_223042_a(supplier, block.get()).func_206865_a(null));
	}

}
