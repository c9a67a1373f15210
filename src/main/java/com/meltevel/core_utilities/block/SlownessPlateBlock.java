/*
 * Connects a single procedure to the entity-inside callback. The block holds no state and passes
 * neither world nor position, so all plates of this kind treat an entity identically wherever they
 * stand.
 */
package com.meltevel.core_utilities.block;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.procedures.SlownessPlateEntityCollidesInTheBlockProcedure;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Passable effect plate; entities inside it are passed to
 * SlownessPlateEntityCollidesInTheBlockProcedure.
 */
public class SlownessPlateBlock extends Block {
	public SlownessPlateBlock() {
		// The 1f and 10f arguments are the block's hardness and blast resistance.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200942_a().func_226896_b_());
	}

	/**
	 * Client only. It must not be reached from code that also runs on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Depends on get() returning the registered block, so registration must have run before
		// this is called.
		RenderTypeLookup.setRenderLayer(CoreUtilitiesModBlocks.SLOWNESS_PLATE.get(), RenderType.func_228643_e_());
	}

	@Override
	public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
		super.func_196262_a(blockstate, world, pos, entity);
		// Receives only the entity and runs after the inherited handling, once for each call the
		// game makes while the entity is inside.
		SlownessPlateEntityCollidesInTheBlockProcedure.execute(entity);
	}
}
