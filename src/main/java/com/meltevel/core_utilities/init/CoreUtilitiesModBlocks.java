/*
 * Declares the mod's 54 blocks in a Forge deferred register under the "core_utilities" namespace
 * and, on the physical client only, runs a render-layer setup hook for most of them. Each field
 * holds a RegistryObject whose block is built from the constructor reference only when Forge fires
 * the block registry event for this register, so the fields serve as handles before the blocks
 * exist. CoreUtilitiesModBlockEntities reads the cable and solar panel handles to bind tile-entity
 * types, which relies on these blocks being registered first. The nested client handler runs once
 * during client setup and calls a static registerRenderLayer on 49 of the block classes.
 */
package com.meltevel.core_utilities.init;

import com.meltevel.core_utilities.block.BasicMachineFrameBlock;
import com.meltevel.core_utilities.block.CableBlock;
import com.meltevel.core_utilities.block.CableEBlock;
import com.meltevel.core_utilities.block.CableFBlock;
import com.meltevel.core_utilities.block.CableIBlock;
import com.meltevel.core_utilities.block.CableLBlock;
import com.meltevel.core_utilities.block.CableLCBlock;
import com.meltevel.core_utilities.block.CableLCCBlock;
import com.meltevel.core_utilities.block.CableLTBlock;
import com.meltevel.core_utilities.block.CableLTCBlock;
import com.meltevel.core_utilities.block.CableSBlock;
import com.meltevel.core_utilities.block.CableTBlock;
import com.meltevel.core_utilities.block.CableTCBlock;
import com.meltevel.core_utilities.block.CableTXBlock;
import com.meltevel.core_utilities.block.CableTXCBlock;
import com.meltevel.core_utilities.block.CableTXCCBlock;
import com.meltevel.core_utilities.block.CableXBlock;
import com.meltevel.core_utilities.block.CableXCBlock;
import com.meltevel.core_utilities.block.DenyFilterAnimalBlock;
import com.meltevel.core_utilities.block.DenyFilterPetBlock;
import com.meltevel.core_utilities.block.DenyFilterSkeletonBlock;
import com.meltevel.core_utilities.block.DenyFilterSpiderBlock;
import com.meltevel.core_utilities.block.DenyFilterVillagerBlock;
import com.meltevel.core_utilities.block.DenyFilterZombieBlock;
import com.meltevel.core_utilities.block.DenyMobFilterBlock;
import com.meltevel.core_utilities.block.DenyNeutralFilterBlock;
import com.meltevel.core_utilities.block.DenyPlayerFilterBlock;
import com.meltevel.core_utilities.block.DenyProjectileFilterBlock;
import com.meltevel.core_utilities.block.FilterAnimalBlock;
import com.meltevel.core_utilities.block.FilterPetBlock;
import com.meltevel.core_utilities.block.FilterSkeletonBlock;
import com.meltevel.core_utilities.block.FilterSpiderBlock;
import com.meltevel.core_utilities.block.FilterVillagerBlock;
import com.meltevel.core_utilities.block.FilterZombieBlock;
import com.meltevel.core_utilities.block.FireResPlateBlock;
import com.meltevel.core_utilities.block.FloatingBlockBlock;
import com.meltevel.core_utilities.block.HealingPlateBlock;
import com.meltevel.core_utilities.block.MobFilterBlock;
import com.meltevel.core_utilities.block.NeutralFilterBlock;
import com.meltevel.core_utilities.block.PlayerFilterBlock;
import com.meltevel.core_utilities.block.PoisonPlateBlock;
import com.meltevel.core_utilities.block.ProjectileFilterBlock;
import com.meltevel.core_utilities.block.SlownessPlateBlock;
import com.meltevel.core_utilities.block.SolarPanel1Block;
import com.meltevel.core_utilities.block.SolarPanel2Block;
import com.meltevel.core_utilities.block.SolarPanelBlock;
import com.meltevel.core_utilities.block.SpeedPlateBlock;
import com.meltevel.core_utilities.block.StrengthPlateBlock;
import com.meltevel.core_utilities.block.VectorPlateTier1Block;
import com.meltevel.core_utilities.block.VectorPlateTier2Block;
import com.meltevel.core_utilities.block.VectorPlateTier3Block;
import com.meltevel.core_utilities.block.VectorPlateTier4Block;
import com.meltevel.core_utilities.block.WeaknessPlateBlock;
import com.meltevel.core_utilities.block.WitherPlateBlock;

import net.minecraft.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * All state is static, so the first access to any field, including from
 * CoreUtilitiesModBlockEntities, queues all 54 registrations in one pass.
 */
public class CoreUtilitiesModBlocks {
	/**
	 * Declared before every entry because static fields initialise top to bottom;
	 * REGISTRY.register on the lines below would otherwise run against a null field and class
	 * initialisation would fail. Entries only become real blocks once this register is hooked to
	 * the mod event bus, and calling get() on a field before then fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "core_utilities");
	/**
	 * Each id becomes the path of core_utilities:<id> and must be a lowercase resource path; it is
	 * the key that identifies the block in saved worlds, so renaming it breaks the link to blocks
	 * already placed under the old id.
	 */
	public static final RegistryObject<Block> VECTOR_PLATE_TIER_1 = REGISTRY.register("vector_plate_tier_1", VectorPlateTier1Block::new);
	public static final RegistryObject<Block> VECTOR_PLATE_TIER_2 = REGISTRY.register("vector_plate_tier_2", VectorPlateTier2Block::new);
	public static final RegistryObject<Block> VECTOR_PLATE_TIER_3 = REGISTRY.register("vector_plate_tier_3", VectorPlateTier3Block::new);
	public static final RegistryObject<Block> VECTOR_PLATE_TIER_4 = REGISTRY.register("vector_plate_tier_4", VectorPlateTier4Block::new);
	/**
	 * The eight effect plates, like the four vector plates above, have no tile-entity type in
	 * CoreUtilitiesModBlockEntities.
	 */
	public static final RegistryObject<Block> HEALING_PLATE = REGISTRY.register("healing_plate", HealingPlateBlock::new);
	public static final RegistryObject<Block> SPEED_PLATE = REGISTRY.register("speed_plate", SpeedPlateBlock::new);
	public static final RegistryObject<Block> FIRE_RES_PLATE = REGISTRY.register("fire_res_plate", FireResPlateBlock::new);
	public static final RegistryObject<Block> STRENGTH_PLATE = REGISTRY.register("strength_plate", StrengthPlateBlock::new);
	public static final RegistryObject<Block> POISON_PLATE = REGISTRY.register("poison_plate", PoisonPlateBlock::new);
	public static final RegistryObject<Block> WEAKNESS_PLATE = REGISTRY.register("weakness_plate", WeaknessPlateBlock::new);
	public static final RegistryObject<Block> SLOWNESS_PLATE = REGISTRY.register("slowness_plate", SlownessPlateBlock::new);
	public static final RegistryObject<Block> WITHER_PLATE = REGISTRY.register("wither_plate", WitherPlateBlock::new);
	/**
	 * Filters come in matched pairs: each of the ten ids from player_filter to filter_animal has a
	 * counterpart below that is the same id prefixed with deny_, and all twenty appear in
	 * clientSetup.
	 */
	public static final RegistryObject<Block> PLAYER_FILTER = REGISTRY.register("player_filter", PlayerFilterBlock::new);
	public static final RegistryObject<Block> MOB_FILTER = REGISTRY.register("mob_filter", MobFilterBlock::new);
	public static final RegistryObject<Block> NEUTRAL_FILTER = REGISTRY.register("neutral_filter", NeutralFilterBlock::new);
	public static final RegistryObject<Block> PROJECTILE_FILTER = REGISTRY.register("projectile_filter", ProjectileFilterBlock::new);
	public static final RegistryObject<Block> FILTER_ZOMBIE = REGISTRY.register("filter_zombie", FilterZombieBlock::new);
	public static final RegistryObject<Block> FILTER_SKELETON = REGISTRY.register("filter_skeleton", FilterSkeletonBlock::new);
	public static final RegistryObject<Block> FILTER_SPIDER = REGISTRY.register("filter_spider", FilterSpiderBlock::new);
	public static final RegistryObject<Block> FILTER_VILLAGER = REGISTRY.register("filter_villager", FilterVillagerBlock::new);
	public static final RegistryObject<Block> FILTER_PET = REGISTRY.register("filter_pet", FilterPetBlock::new);
	public static final RegistryObject<Block> FILTER_ANIMAL = REGISTRY.register("filter_animal", FilterAnimalBlock::new);
	/**
	 * The deny variants keep the order of the allow filters above, so the n-th row here pairs with
	 * the n-th row there, e.g. deny_filter_spider with filter_spider.
	 */
	public static final RegistryObject<Block> DENY_PLAYER_FILTER = REGISTRY.register("deny_player_filter", DenyPlayerFilterBlock::new);
	public static final RegistryObject<Block> DENY_MOB_FILTER = REGISTRY.register("deny_mob_filter", DenyMobFilterBlock::new);
	public static final RegistryObject<Block> DENY_NEUTRAL_FILTER = REGISTRY.register("deny_neutral_filter", DenyNeutralFilterBlock::new);
	public static final RegistryObject<Block> DENY_PROJECTILE_FILTER = REGISTRY.register("deny_projectile_filter", DenyProjectileFilterBlock::new);
	public static final RegistryObject<Block> DENY_FILTER_ZOMBIE = REGISTRY.register("deny_filter_zombie", DenyFilterZombieBlock::new);
	public static final RegistryObject<Block> DENY_FILTER_SKELETON = REGISTRY.register("deny_filter_skeleton", DenyFilterSkeletonBlock::new);
	public static final RegistryObject<Block> DENY_FILTER_SPIDER = REGISTRY.register("deny_filter_spider", DenyFilterSpiderBlock::new);
	public static final RegistryObject<Block> DENY_FILTER_VILLAGER = REGISTRY.register("deny_filter_villager", DenyFilterVillagerBlock::new);
	public static final RegistryObject<Block> DENY_FILTER_PET = REGISTRY.register("deny_filter_pet", DenyFilterPetBlock::new);
	public static final RegistryObject<Block> DENY_FILTER_ANIMAL = REGISTRY.register("deny_filter_animal", DenyFilterAnimalBlock::new);
	/**
	 * floating_block is one of five blocks that clientSetup never passes through
	 * registerRenderLayer, along with the three solar panels and basic_machine_frame.
	 */
	public static final RegistryObject<Block> FLOATING_BLOCK = REGISTRY.register("floating_block", FloatingBlockBlock::new);
	/**
	 * The 17 cable ids from here to cable_s are the same ids CoreUtilitiesModBlockEntities uses
	 * for their tile-entity types, and that class reads these fields by name. Removing or renaming
	 * a field here breaks it at compile time, while changing only the string leaves the two
	 * registries using different ids for the same block.
	 */
	public static final RegistryObject<Block> CABLE = REGISTRY.register("cable", CableBlock::new);
	public static final RegistryObject<Block> CABLE_E = REGISTRY.register("cable_e", CableEBlock::new);
	public static final RegistryObject<Block> CABLE_I = REGISTRY.register("cable_i", CableIBlock::new);
	public static final RegistryObject<Block> CABLE_L = REGISTRY.register("cable_l", CableLBlock::new);
	public static final RegistryObject<Block> CABLE_LC = REGISTRY.register("cable_lc", CableLCBlock::new);
	public static final RegistryObject<Block> CABLE_LCC = REGISTRY.register("cable_lcc", CableLCCBlock::new);
	public static final RegistryObject<Block> CABLE_LT = REGISTRY.register("cable_lt", CableLTBlock::new);
	public static final RegistryObject<Block> CABLE_LTC = REGISTRY.register("cable_ltc", CableLTCBlock::new);
	public static final RegistryObject<Block> CABLE_T = REGISTRY.register("cable_t", CableTBlock::new);
	public static final RegistryObject<Block> CABLE_TC = REGISTRY.register("cable_tc", CableTCBlock::new);
	public static final RegistryObject<Block> CABLE_TX = REGISTRY.register("cable_tx", CableTXBlock::new);
	public static final RegistryObject<Block> CABLE_TXC = REGISTRY.register("cable_txc", CableTXCBlock::new);
	public static final RegistryObject<Block> CABLE_TXCC = REGISTRY.register("cable_txcc", CableTXCCBlock::new);
	public static final RegistryObject<Block> CABLE_X = REGISTRY.register("cable_x", CableXBlock::new);
	public static final RegistryObject<Block> CABLE_XC = REGISTRY.register("cable_xc", CableXCBlock::new);
	public static final RegistryObject<Block> CABLE_F = REGISTRY.register("cable_f", CableFBlock::new);
	public static final RegistryObject<Block> CABLE_S = REGISTRY.register("cable_s", CableSBlock::new);
	/**
	 * The solar panels get tile-entity types in CoreUtilitiesModBlockEntities but no render-layer
	 * call below.
	 */
	public static final RegistryObject<Block> SOLAR_PANEL = REGISTRY.register("solar_panel", SolarPanelBlock::new);
	public static final RegistryObject<Block> SOLAR_PANEL_1 = REGISTRY.register("solar_panel_1", SolarPanel1Block::new);
	public static final RegistryObject<Block> SOLAR_PANEL_2 = REGISTRY.register("solar_panel_2", SolarPanel2Block::new);
	/**
	 * basic_machine_frame has neither a tile-entity type nor a render-layer call, and it is the
	 * last registration queued.
	 */
	public static final RegistryObject<Block> BASIC_MACHINE_FRAME = REGISTRY.register("basic_machine_frame", BasicMachineFrameBlock::new);

	/**
	 * The MOD bus is used because FMLClientSetupEvent is a mod lifecycle event; value =
	 * Dist.CLIENT makes Forge subscribe this class only on the physical client, so a dedicated
	 * server never runs these calls.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class BlocksClientSideHandler {
		/**
		 * Runs once during client setup, which Forge fires after the registry events, so any block
		 * a registerRenderLayer call reads through these fields is already registered.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// The calls follow the field order above minus the five skipped blocks, 49 in all; a
			// new block that needs its own layer must be added here as well as to REGISTRY.
			VectorPlateTier1Block.registerRenderLayer();
			VectorPlateTier2Block.registerRenderLayer();
			VectorPlateTier3Block.registerRenderLayer();
			VectorPlateTier4Block.registerRenderLayer();
			HealingPlateBlock.registerRenderLayer();
			SpeedPlateBlock.registerRenderLayer();
			FireResPlateBlock.registerRenderLayer();
			StrengthPlateBlock.registerRenderLayer();
			PoisonPlateBlock.registerRenderLayer();
			WeaknessPlateBlock.registerRenderLayer();
			SlownessPlateBlock.registerRenderLayer();
			WitherPlateBlock.registerRenderLayer();
			PlayerFilterBlock.registerRenderLayer();
			MobFilterBlock.registerRenderLayer();
			NeutralFilterBlock.registerRenderLayer();
			ProjectileFilterBlock.registerRenderLayer();
			FilterZombieBlock.registerRenderLayer();
			FilterSkeletonBlock.registerRenderLayer();
			FilterSpiderBlock.registerRenderLayer();
			FilterVillagerBlock.registerRenderLayer();
			FilterPetBlock.registerRenderLayer();
			FilterAnimalBlock.registerRenderLayer();
			DenyPlayerFilterBlock.registerRenderLayer();
			DenyMobFilterBlock.registerRenderLayer();
			DenyNeutralFilterBlock.registerRenderLayer();
			DenyProjectileFilterBlock.registerRenderLayer();
			DenyFilterZombieBlock.registerRenderLayer();
			DenyFilterSkeletonBlock.registerRenderLayer();
			DenyFilterSpiderBlock.registerRenderLayer();
			DenyFilterVillagerBlock.registerRenderLayer();
			DenyFilterPetBlock.registerRenderLayer();
			DenyFilterAnimalBlock.registerRenderLayer();
			// Cables close the list; every cable block bound to a tile-entity type in
			// CoreUtilitiesModBlockEntities also gets a render-layer call, unlike the solar
			// panels.
			CableBlock.registerRenderLayer();
			CableEBlock.registerRenderLayer();
			CableIBlock.registerRenderLayer();
			CableLBlock.registerRenderLayer();
			CableLCBlock.registerRenderLayer();
			CableLCCBlock.registerRenderLayer();
			CableLTBlock.registerRenderLayer();
			CableLTCBlock.registerRenderLayer();
			CableTBlock.registerRenderLayer();
			CableTCBlock.registerRenderLayer();
			CableTXBlock.registerRenderLayer();
			CableTXCBlock.registerRenderLayer();
			CableTXCCBlock.registerRenderLayer();
			CableXBlock.registerRenderLayer();
			CableXCBlock.registerRenderLayer();
			CableFBlock.registerRenderLayer();
			CableSBlock.registerRenderLayer();
		}
	}
}
