/*
 * Declares the mod's blocks through NeoForge deferred registration: one block register for the
 * core_utilities namespace and one static handle per block, each built by a shared helper that
 * pairs a registry name with its block class constructor. Class initialization runs the field
 * initializers top to bottom, so the register exists first and each later field adds one entry to
 * it in declaration order. The handles do not hold blocks yet. The register creates each block
 * only once it is attached to the mod event bus and the block registry event fires. Only after
 * that can the handles be resolved. Every block starts from the same default properties.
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

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state. Reading any field triggers class initialization, which runs every
 * registration below at once.
 */
public class CoreUtilitiesModBlocks {
   /**
    * This must stay the first static field. Initializers run in source order, and each field below
    * calls register, which reads REGISTRY. Moved lower, it would still be null during those calls,
    * and class initialization would fail with a NullPointerException. The namespace prefixes every
    * id, so the first entry becomes core_utilities:vector_plate_tier_1.
    */
   public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("core_utilities");
   /**
    * Each name becomes the path part of the block's id. It must be unique within this register and
    * may use only characters a resource location allows, such as lowercase letters, digits and
    * underscores. A repeated name or an uppercase letter makes registration throw during class
    * initialization. Renaming one changes the id, so worlds saved with the old id no longer find
    * the block.
    */
   public static final DeferredBlock<Block> VECTOR_PLATE_TIER_1 = register("vector_plate_tier_1", VectorPlateTier1Block::new);
   public static final DeferredBlock<Block> VECTOR_PLATE_TIER_2 = register("vector_plate_tier_2", VectorPlateTier2Block::new);
   public static final DeferredBlock<Block> VECTOR_PLATE_TIER_3 = register("vector_plate_tier_3", VectorPlateTier3Block::new);
   public static final DeferredBlock<Block> VECTOR_PLATE_TIER_4 = register("vector_plate_tier_4", VectorPlateTier4Block::new);
   /**
    * These plates, like every entry here, differ only by name and constructor. What each one does
    * lives in its own block class.
    */
   public static final DeferredBlock<Block> HEALING_PLATE = register("healing_plate", HealingPlateBlock::new);
   public static final DeferredBlock<Block> SPEED_PLATE = register("speed_plate", SpeedPlateBlock::new);
   public static final DeferredBlock<Block> FIRE_RES_PLATE = register("fire_res_plate", FireResPlateBlock::new);
   public static final DeferredBlock<Block> STRENGTH_PLATE = register("strength_plate", StrengthPlateBlock::new);
   public static final DeferredBlock<Block> POISON_PLATE = register("poison_plate", PoisonPlateBlock::new);
   public static final DeferredBlock<Block> WEAKNESS_PLATE = register("weakness_plate", WeaknessPlateBlock::new);
   public static final DeferredBlock<Block> SLOWNESS_PLATE = register("slowness_plate", SlownessPlateBlock::new);
   public static final DeferredBlock<Block> WITHER_PLATE = register("wither_plate", WitherPlateBlock::new);
   /**
    * The filters and, from DENY_PLAYER_FILTER on, their deny counterparts are separate blocks with
    * independent ids. A new filter kind therefore needs its own field here for each variant.
    */
   public static final DeferredBlock<Block> PLAYER_FILTER = register("player_filter", PlayerFilterBlock::new);
   public static final DeferredBlock<Block> MOB_FILTER = register("mob_filter", MobFilterBlock::new);
   public static final DeferredBlock<Block> NEUTRAL_FILTER = register("neutral_filter", NeutralFilterBlock::new);
   public static final DeferredBlock<Block> PROJECTILE_FILTER = register("projectile_filter", ProjectileFilterBlock::new);
   public static final DeferredBlock<Block> FILTER_ZOMBIE = register("filter_zombie", FilterZombieBlock::new);
   public static final DeferredBlock<Block> FILTER_SKELETON = register("filter_skeleton", FilterSkeletonBlock::new);
   public static final DeferredBlock<Block> FILTER_SPIDER = register("filter_spider", FilterSpiderBlock::new);
   public static final DeferredBlock<Block> FILTER_VILLAGER = register("filter_villager", FilterVillagerBlock::new);
   public static final DeferredBlock<Block> FILTER_PET = register("filter_pet", FilterPetBlock::new);
   public static final DeferredBlock<Block> FILTER_ANIMAL = register("filter_animal", FilterAnimalBlock::new);
   public static final DeferredBlock<Block> DENY_PLAYER_FILTER = register("deny_player_filter", DenyPlayerFilterBlock::new);
   public static final DeferredBlock<Block> DENY_MOB_FILTER = register("deny_mob_filter", DenyMobFilterBlock::new);
   public static final DeferredBlock<Block> DENY_NEUTRAL_FILTER = register("deny_neutral_filter", DenyNeutralFilterBlock::new);
   public static final DeferredBlock<Block> DENY_PROJECTILE_FILTER = register("deny_projectile_filter", DenyProjectileFilterBlock::new);
   public static final DeferredBlock<Block> DENY_FILTER_ZOMBIE = register("deny_filter_zombie", DenyFilterZombieBlock::new);
   public static final DeferredBlock<Block> DENY_FILTER_SKELETON = register("deny_filter_skeleton", DenyFilterSkeletonBlock::new);
   public static final DeferredBlock<Block> DENY_FILTER_SPIDER = register("deny_filter_spider", DenyFilterSpiderBlock::new);
   public static final DeferredBlock<Block> DENY_FILTER_VILLAGER = register("deny_filter_villager", DenyFilterVillagerBlock::new);
   public static final DeferredBlock<Block> DENY_FILTER_PET = register("deny_filter_pet", DenyFilterPetBlock::new);
   public static final DeferredBlock<Block> DENY_FILTER_ANIMAL = register("deny_filter_animal", DenyFilterAnimalBlock::new);
   public static final DeferredBlock<Block> FLOATING_BLOCK = register("floating_block", FloatingBlockBlock::new);
   /**
    * Each cable variant below is a distinct block instance under its own id. An identity check
    * against CABLE alone does not match CABLE_E, CABLE_X or the others.
    */
   public static final DeferredBlock<Block> CABLE = register("cable", CableBlock::new);
   public static final DeferredBlock<Block> CABLE_E = register("cable_e", CableEBlock::new);
   public static final DeferredBlock<Block> CABLE_I = register("cable_i", CableIBlock::new);
   public static final DeferredBlock<Block> CABLE_L = register("cable_l", CableLBlock::new);
   public static final DeferredBlock<Block> CABLE_LC = register("cable_lc", CableLCBlock::new);
   public static final DeferredBlock<Block> CABLE_LCC = register("cable_lcc", CableLCCBlock::new);
   public static final DeferredBlock<Block> CABLE_LT = register("cable_lt", CableLTBlock::new);
   public static final DeferredBlock<Block> CABLE_LTC = register("cable_ltc", CableLTCBlock::new);
   public static final DeferredBlock<Block> CABLE_T = register("cable_t", CableTBlock::new);
   public static final DeferredBlock<Block> CABLE_TC = register("cable_tc", CableTCBlock::new);
   public static final DeferredBlock<Block> CABLE_TX = register("cable_tx", CableTXBlock::new);
   public static final DeferredBlock<Block> CABLE_TXC = register("cable_txc", CableTXCBlock::new);
   public static final DeferredBlock<Block> CABLE_TXCC = register("cable_txcc", CableTXCCBlock::new);
   public static final DeferredBlock<Block> CABLE_X = register("cable_x", CableXBlock::new);
   public static final DeferredBlock<Block> CABLE_XC = register("cable_xc", CableXCBlock::new);
   public static final DeferredBlock<Block> CABLE_F = register("cable_f", CableFBlock::new);
   public static final DeferredBlock<Block> CABLE_S = register("cable_s", CableSBlock::new);
   /**
    * SOLAR_PANEL, without a suffix, is its own block and not an alias of SOLAR_PANEL_1.
    */
   public static final DeferredBlock<Block> SOLAR_PANEL = register("solar_panel", SolarPanelBlock::new);
   public static final DeferredBlock<Block> SOLAR_PANEL_1 = register("solar_panel_1", SolarPanel1Block::new);
   public static final DeferredBlock<Block> SOLAR_PANEL_2 = register("solar_panel_2", SolarPanel2Block::new);
   /**
    * Being last only means it is added last. Nothing in this class depends on entry order beyond
    * REGISTRY coming first.
    */
   public static final DeferredBlock<Block> BASIC_MACHINE_FRAME = register("basic_machine_frame", BasicMachineFrameBlock::new);

   /**
    * The wildcard bound lets any constructor that takes Properties and yields a Block subtype be
    * passed as a method reference. B is inferred from the target field, which is
    * DeferredBlock<Block> for every field here. Callers resolve the returned handle later with
    * get(), which works only after registration has run.
    */
   private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> factory) {
      // The factory is not invoked here. registerBlock keeps it, and the register applies it to
      // these properties when the block registry event fires. Properties.of() is the bare default,
      // so any strength, sound or light settings a block needs must be set inside its own
      // constructor.
      return REGISTRY.registerBlock(name, factory, BlockBehaviour.Properties.of());
   }
}
