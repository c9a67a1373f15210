/*
 * Checks the mob net item through the player's click handlers. An air click catches the nearest
 * untamed mob in reach, removes it, records its id under the tag key animal and sets the net's
 * enchantment to level 9. A block click spawns a new mob of that kind and clears both. The
 * constructor stands the player at (0.5, 64, 0.5) with the net in hand and puts stone at pos, the
 * block that clickBlock targets.
 */
package com.meltevel.core_utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltevel.core_utilities.init.CoreUtilitiesModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.junit.jupiter.api.Test;

class MobNetTest {
	private final Game game = new Game();
	private final ItemStack net = new ItemStack(CoreUtilitiesModItems.MOB_NET.get());
	private final BlockPos pos = new BlockPos(5, 63, 5);

	MobNetTest() {
		game.player.func_70107_b(0.5, 64, 0.5);
		game.player.func_184611_a(Hand.MAIN_HAND, net);
		game.set(pos, Blocks.field_150348_b.func_176223_P());
	}

	private <T extends Entity> T spawn(EntityType<T> type, double dx, double dz) {
		T entity = type.func_200721_a(game.world);
		entity.func_70107_b(0.5 + dx, 64, 0.5 + dz);
		game.world.func_217376_c(entity);
		return entity;
	}

	private void clickBlock() {
		game.player.field_71134_c.rightClickBlock(new BlockRayTraceResult(new Vector3d(5.5, 64, 5.5), Direction.UP, pos, false));
	}

	/**
	 * Level of the one enchantment the tests track on the net: 9 while it holds a mob, 0 once the
	 * mob is released.
	 */
	private int level() {
		return EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, net);
	}

	@Test
	void catchesTheNearestMobThenReleasesOneOfItsKindOnTheClickedBlock() {
		Entity zombie = spawn(EntityType.field_200725_aD, -1.5, 1);
		// The pig is 1 block from the player and the zombie about 1.8 (1.5 across, 1 along), so
		// the pig is the nearest and is the one caught.
		Entity pig = spawn(EntityType.field_200784_at, 1, 0);
		game.player.field_71134_c.rightClickAir();
		assertFalse(pig.func_70089_S());
		assertEquals("minecraft:pig", net.func_196082_o().func_74779_i("animal"));
		assertEquals(9, level());

		// A second air click with a full net must catch nothing: the zombie stays alive and the
		// stored id stays the pig's.
		game.player.field_71134_c.rightClickAir();
		assertTrue(zombie.func_70089_S());
		assertEquals("minecraft:pig", net.func_196082_o().func_74779_i("animal"));
		game.tick(1);
		assertFalse(game.world.getEntities().contains(pig));

		clickBlock();
		List<Entity> pigs = game.world.getEntities().stream().filter(e -> e.func_200600_R() == EntityType.field_200784_at).collect(Collectors.toList());
		assertEquals(1, pigs.size());
		// The released pig is a new entity standing in the clicked stone's own position, not the
		// caught pig brought back.
		assertNotSame(pig, pigs.get(0));
		assertEquals(pos, pigs.get(0).func_233580_cy_());
		assertEquals(0, level());
		assertEquals("", net.func_196082_o().func_74779_i("animal"));

		List<ITextComponent> tooltip = new ArrayList<>();
		net.func_77973_b().func_77624_a(net, game.world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
		assertEquals("Right-click near a mob to catch it", tooltip.get(0).getString());
		assertEquals("Right-click a block to release it", tooltip.get(1).getString());
	}

	@Test
	void takesNoMobOutOfRangeNorATamedOne() {
		// At 2.6 blocks the pig is out of reach, so the net stays untouched; the wolf below, at 1
		// block, is in reach.
		Entity pig = spawn(EntityType.field_200784_at, 2.6, 0);
		game.player.field_71134_c.rightClickAir();
		assertTrue(pig.func_70089_S());
		assertFalse(net.func_77942_o());

		WolfEntity wolf = spawn(EntityType.field_200724_aC, 0, 1);
		wolf.func_70903_f(true);
		game.player.field_71134_c.rightClickAir();
		assertTrue(wolf.func_70089_S());
		assertFalse(net.func_77942_o());

		wolf.func_70903_f(false);
		game.player.field_71134_c.rightClickAir();
		assertFalse(wolf.func_70089_S());
		assertEquals("minecraft:wolf", net.func_196082_o().func_74779_i("animal"));
	}

	@Test
	void anEmptyNetReleasesNothingAndARejectedIdOnlyEmptiesTheNet() {
		clickBlock();
		// Only the player remains, so an empty net spawns nothing.
		assertEquals(1, game.world.getEntities().size());
		assertFalse(net.func_77942_o());

		// The id has a trailing space and names no entity kind; with level 9 set as after a catch,
		// the click must clear both yet spawn nothing.
		net.func_196082_o().func_74778_a("animal", "minecraft:pig ");
		net.func_77966_a(Enchantments.field_185307_s, 9);
		clickBlock();
		assertEquals(1, game.world.getEntities().size());
		assertEquals(0, level());
		assertEquals("", net.func_196082_o().func_74779_i("animal"));
		assertSame(game.player, game.world.getEntities().get(0));
	}
}
