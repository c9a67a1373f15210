// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

/** Where a block item places: the clicked block when it is air, else the block on the clicked face. */
public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos offsetPos;
	private final boolean replaceClicked;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
		this.replaceClicked = context.func_195991_k().func_180495_p(context.func_195995_a()).func_196958_f();
		this.offsetPos = context.func_195995_a().func_177972_a(context.func_196000_l());
	}

	@Override
	public BlockPos func_195995_a() {
		return replaceClicked ? super.func_195995_a() : offsetPos;
	}

	public boolean func_196011_b() {
		return func_195991_k().func_180495_p(func_195995_a()).func_196958_f();
	}

	/** The direction the player looks most along: up or down when the pitch is steep, else its facing. */
	public Direction func_196010_d() {
		if (func_195999_j() == null)
			return Direction.NORTH;
		float pitch = func_195999_j().field_70125_A;
		return pitch < -45.0F ? Direction.UP : pitch > 45.0F ? Direction.DOWN : func_195999_j().func_174811_aO();
	}
}
