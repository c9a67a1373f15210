/*
 * Defines a block with a horizontal FACING that entities can move through. Placement records the
 * reversed context direction in FACING. Each collision call runs the superclass handling first and
 * then passes only the state and the entity to the tier 1 procedure. The push therefore depends on
 * FACING and the entity, not on the world or the position.
 */
package com.meltevel.core_utilities.block;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.procedures.VectorPlateEntityCollidesInTheBlockProcedure;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Passable tier 1 vector plate. Through VectorPlateEntityCollidesInTheBlockProcedure it adds 0.05
 * velocity to each non-sneaking entity inside it, in the direction the placer was looking (FACING
 * is stored reversed, facing the placer).
 */
public class VectorPlateTier1Block extends Block {
	/**
	 * HorizontalBlock's property holds only the four horizontal directions, so FACING here is
	 * never UP or DOWN.
	 */
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	public VectorPlateTier1Block() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200942_a().func_226896_b_());
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		RenderTypeLookup.setRenderLayer(CoreUtilitiesModBlocks.VECTOR_PLATE_TIER_1.get(), RenderType.func_228643_e_());
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		// Without this line the with-FACING calls in the constructor and in placement would have
		// no property to set.
		builder.func_206894_a(FACING);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Built from the default state, not from the superclass result. For example, a context
		// direction of EAST stores WEST.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	}

	@Override
	public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
		super.func_196262_a(blockstate, world, pos, entity);
		// Runs after super, so the superclass's collision handling always comes first.
		VectorPlateEntityCollidesInTheBlockProcedure.execute(blockstate, entity);
	}
}
