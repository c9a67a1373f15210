/*
 * The plainest block here: its property chain stops before the func_200942_a and func_226896_b_
 * calls, and it has no overrides or render-layer hook.
 */
package com.meltevel.core_utilities.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * A plain block, which FloatingBlockOnBlockRightClickedProcedure places in the air.
 */
public class FloatingBlockBlock extends Block {
	public FloatingBlockBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f));
	}
}
