/*
 * Hands each entity the game reports at this block to AnimalFilterProcedure, and passes player
 * clicks on to FilterAnimalOnBlockRightClickedProcedure together with the world and the integer
 * block coordinates. The block stores nothing itself, so both behaviours rest on those procedures.
 * The render-layer registration is a separate static call made only on the client.
 */
package com.meltevel.core_utilities.block;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.procedures.AnimalFilterProcedure;
import com.meltevel.core_utilities.procedures.FilterAnimalOnBlockRightClickedProcedure;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Passable filter: entities inside it are passed to AnimalFilterProcedure, and a right-click runs
 * FilterAnimalOnBlockRightClickedProcedure.
 */
public class FilterAnimalBlock extends Block {
	/**
	 * Same properties as FloatingBlockBlock with the additional func_200942_a and func_226896_b_
	 * calls shared by every filter and plate block here.
	 */
	public FilterAnimalBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200942_a().func_226896_b_());
	}

	/**
	 * Client only. It must not be reached from code that also runs on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Dereferences FILTER_ANIMAL on each call, so it must come after that holder has been
		// filled by registration.
		RenderTypeLookup.setRenderLayer(CoreUtilitiesModBlocks.FILTER_ANIMAL.get(), RenderType.func_228643_e_());
	}

	@Override
	public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
		// The superclass runs before the procedure, which receives only the entity.
		super.func_196262_a(blockstate, world, pos, entity);
		AnimalFilterProcedure.execute(entity);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
		// The superclass result is thrown away, and SUCCESS is always returned after the procedure
		// call.
		super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
		// For example, BlockPos (100, 64, -20) reaches the procedure as x=100, y=64, z=-20.
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		FilterAnimalOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return ActionResultType.SUCCESS;
	}
}
