// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * A player's right-clicks on the server, in Forge's order. The rightClick methods play the
 * client's part: each hand in turn, main hand first, until one is consumed.
 */
public class PlayerInteractionManager {
	public ServerWorld field_73092_a;
	public ServerPlayerEntity field_73090_b;

	public PlayerInteractionManager(ServerWorld world) {
		this.field_73092_a = world;
	}

	/** On a block: the event; the item's onItemUseFirst, which ends the click unless PASS; the block's activation; the item's use. */
	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.func_216350_a(), hit));
		ItemUseContext context = new ItemUseContext(player, hand, hit);
		ActionResultType result = stack.onItemUseFirst(context);
		if (result != ActionResultType.PASS)
			return result;
		boolean holdsItem = !player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b();
		if (!(player.func_225608_bj_() && holdsItem)) {
			BlockState state = world.func_180495_p(hit.func_216350_a());
			result = state.func_177230_c().func_225533_a_(state, world, hit.func_216350_a(), player, hand, hit);
			if (result.func_226246_a_())
				return result;
		}
		return stack.func_190926_b() ? ActionResultType.PASS : stack.func_196084_a(context);
	}

	/** In the air: the event, then the item's right-click, whose resulting stack goes into the hand. */
	public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		if (result.func_188398_b() != stack)
			player.func_184611_a(hand, result.func_188398_b());
		return result.func_188397_a();
	}

	public ActionResultType rightClickBlock(BlockRayTraceResult hit) {
		for (Hand hand : Hand.values()) {
			ActionResultType result = func_219441_a(field_73090_b, field_73092_a, field_73090_b.func_184586_b(hand), hand, hit);
			if (result.func_226246_a_())
				return result;
			if (!field_73090_b.func_184586_b(hand).func_190926_b() && func_187250_a(field_73090_b, field_73092_a, field_73090_b.func_184586_b(hand), hand).func_226246_a_())
				return ActionResultType.SUCCESS;
		}
		return ActionResultType.PASS;
	}

	public ActionResultType rightClickAir() {
		for (Hand hand : Hand.values()) {
			ItemStack stack = field_73090_b.func_184586_b(hand);
			if (!stack.func_190926_b()) {
				ActionResultType result = func_187250_a(field_73090_b, field_73092_a, stack, hand);
				if (result.func_226246_a_())
					return result;
			}
		}
		return ActionResultType.PASS;
	}
}
