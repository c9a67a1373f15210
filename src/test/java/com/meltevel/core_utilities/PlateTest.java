/*
 * Checks the mod's plate blocks against pigs that stand in their space for one tick. A vector
 * plate is placed by a player click, takes its facing from the player, and sets a fixed motion by
 * tier. An effect plate gives its effect for 60 ticks and renews it only when little is left. It
 * does nothing on a client world. The loops build a fresh Game for each case, so no plate or pig
 * carries over.
 */
package com.meltevel.core_utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

class PlateTest {
	private final Game game = new Game();
	private final BlockPos plate = new BlockPos(0, 1, 0);

	/**
	 * Static and given a game because the loops make a new Game for each case instead of using the
	 * field.
	 */
	private static PigEntity pigOnPlate(Game game) {
		PigEntity pig = EntityType.field_200784_at.func_200721_a(game.world);
		pig.func_70107_b(0.5, 1, 0.5);
		game.world.func_217376_c(pig);
		return pig;
	}

	@Test
	void vectorPlatePushesAlongTheFacingItWasPlacedWithButNotASneakingEntity() {
		RegistryObject<?>[] tiers = {CoreUtilitiesModItems.VECTOR_PLATE_TIER_1, CoreUtilitiesModItems.VECTOR_PLATE_TIER_2, CoreUtilitiesModItems.VECTOR_PLATE_TIER_3,
				CoreUtilitiesModItems.VECTOR_PLATE_TIER_4};
		double[] powers = {0.05, 0.25, 0.5, 1.0};
		for (int tier = 0; tier < 4; tier++) {
			Game game = new Game();
			game.set(plate.func_177977_b(), Blocks.field_150348_b.func_176223_P());
			// A player looking north places the plate on the stone below.
			game.player.field_70177_z = 180;
			game.player.func_184611_a(Hand.MAIN_HAND, new ItemStack((Item) tiers[tier].get()));
			game.player.field_71134_c.rightClickBlock(new BlockRayTraceResult(new Vector3d(0.5, 1, 0.5), Direction.UP, plate.func_177977_b(), false));
			// The player looks north but the plate stores SOUTH, the opposite of the look
			// direction.
			assertEquals(Direction.SOUTH, game.world.func_180495_p(plate).func_177229_b(HorizontalBlock.field_185512_D));
			PigEntity pig = pigOnPlate(game);
			PigEntity sneaking = pigOnPlate(game);
			// The second pig sneaks, and the plate must leave its motion alone.
			sneaking.func_226284_e_(true);
			game.tick(1);
			// Example: tier 3 must set the pig's z motion to exactly -0.5. That is a push north
			// along the player's look, against the stored SOUTH facing, with x motion left at 0.
			assertEquals(-powers[tier], pig.func_213322_ci().field_72449_c, 1e-9);
			assertEquals(0, pig.func_213322_ci().field_72450_a, 1e-9);
			assertEquals(0, sneaking.func_213322_ci().field_72449_c, 1e-9);
		}
	}

	@Test
	void effectPlateGivesItsEffectToALivingEntity() {
		Object[][] plates = {{CoreUtilitiesModBlocks.HEALING_PLATE, Effects.field_76428_l}, {CoreUtilitiesModBlocks.SPEED_PLATE, Effects.field_76424_c},
				{CoreUtilitiesModBlocks.FIRE_RES_PLATE, Effects.field_76426_n}, {CoreUtilitiesModBlocks.STRENGTH_PLATE, Effects.field_76420_g},
				{CoreUtilitiesModBlocks.POISON_PLATE, Effects.field_76436_u}, {CoreUtilitiesModBlocks.WEAKNESS_PLATE, Effects.field_76437_t},
				{CoreUtilitiesModBlocks.SLOWNESS_PLATE, Effects.field_76421_d}, {CoreUtilitiesModBlocks.WITHER_PLATE, Effects.field_82731_v}};
		for (Object[] entry : plates) {
			Game game = new Game();
			game.set(plate, ((Block) ((RegistryObject<?>) entry[0]).get()).func_176223_P());
			PigEntity pig = pigOnPlate(game);
			game.tick(1);
			// The entry's RegistryObject as text is the failure message, so a wrong duration names
			// the plate that gave it.
			assertEquals(60, pig.func_70660_b((Effect) entry[1]).func_76459_b(), entry[0].toString());
		}
	}

	@Test
	void effectIsRenewedOnlyBelowTwentyTicksAndNeverOnTheClient() {
		game.set(plate, CoreUtilitiesModBlocks.WITHER_PLATE.get().func_176223_P());
		PigEntity shortEffect = pigOnPlate(game);
		shortEffect.func_195064_c(new EffectInstance(Effects.field_82731_v, 20, 0));
		PigEntity longEffect = pigOnPlate(game);
		longEffect.func_195064_c(new EffectInstance(Effects.field_82731_v, 21, 0));
		// An item entity also stands on the plate, so the tick must get through a collision with
		// an entity that is not living.
		ItemEntity item = new ItemEntity(game.world, 0.5, 1, 0.5, new ItemStack(Blocks.field_150348_b));
		game.world.func_217376_c(item);
		game.tick(1);
		assertEquals(60, shortEffect.func_70660_b(Effects.field_82731_v).func_76459_b());
		// The 21-tick effect was only counted down to 20, while the 20-tick one was reset to the
		// full 60; the renewal threshold lies between the two.
		assertEquals(20, longEffect.func_70660_b(Effects.field_82731_v).func_76459_b());

		ClientWorld client = new ClientWorld();
		BlockState state = CoreUtilitiesModBlocks.HEALING_PLATE.get().func_176223_P();
		PigEntity pig = EntityType.field_200784_at.func_200721_a(client);
		// The collision hook is called directly with a client world, and the pig must get no
		// effect there.
		state.func_177230_c().func_196262_a(state, client, plate, pig);
		assertFalse(pig.func_70644_a(Effects.field_76428_l));
	}
}
