/*
 * Defines a block whose only code is a constructor that fixes its properties: a material, a sound
 * type and the pair 1f, 10f. Everything else comes from Block.
 */
package com.meltevel.core_utilities.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * Plain metal machine frame block.
 */
public class BasicMachineFrameBlock extends Block {
	public BasicMachineFrameBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f));
	}
}
