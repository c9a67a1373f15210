/*
 * Places a FLOATING_BLOCK's default state at a position and, for a player, removes one matching
 * item, but only when the stack read through func_184614_ca is that block's func_199767_j item. A
 * Forge item right-click event feeds it the event's position, and outside callers can reach the
 * same logic through the public execute.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FloatingBlockOnBlockRightClickedProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Returns unless the event's hand equals the player's func_184600_cs hand, so a click from
		// the other hand is dropped.
		if (event.getHand() != event.getPlayer().func_184600_cs())
			return;
		execute(event, event.getWorld(), event.getPos().func_177958_n(), event.getPos().func_177956_o(), event.getPos().func_177952_p(), event.getPlayer());
	}

	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		// Passes a null event so that outside calls share the same placement logic.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, IWorld world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-LivingEntity is compared through ItemStack.field_190927_a, so only the held stack
		// can match.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CoreUtilitiesModBlocks.FLOATING_BLOCK.get().func_199767_j()) {
			world.func_180501_a(new BlockPos(x, y, z), CoreUtilitiesModBlocks.FLOATING_BLOCK.get().func_176223_P(), 3);
			// The block is placed before the item is taken, and entities that are not players
			// place it without any item being removed.
			if (entity instanceof PlayerEntity) {
				// consume one floating block from the player's inventory
				ItemStack stackToRemove = new ItemStack(CoreUtilitiesModBlocks.FLOATING_BLOCK.get());
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> stackToRemove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
