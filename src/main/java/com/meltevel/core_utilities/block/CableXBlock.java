/*
 * Defines a directional cable block whose facing selects a three-armed shape, holds a block
 * entity, and runs the shared cable update procedure on every game tick. Placement points the
 * facing at the player and schedules the first tick. Each tick runs the procedure and then
 * schedules the next. Menu lookup and block events go to the block entity at the same position.
 */
package com.meltevel.core_utilities.block;

import com.meltevel.core_utilities.block.entity.CableXBlockEntity;
import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.procedures.CableUpdateTickProcedure;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

public class CableXBlock extends Block {
	/**
	 * Shared directional property: up, down and the four horizontal directions are all allowed.
	 */
	public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

	public CableXBlock() {
		// Uses an axe at strength 2.5 and does not occlude neighbours; the lambda returns false
		// for every state, so the block is never a redstone conductor.
		super(AbstractBlock.Properties.func_200949_a(Material.field_151591_t, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185854_g).func_200943_b(2.5F).harvestLevel(0).harvestTool(ToolType.AXE).func_226896_b_().func_235828_a_((bs, br, bp) -> {
			return false;
		}));
		// North is the default facing before any placement logic runs.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Client side only: assigns CABLE_X the cutout render layer.
		RenderTypeLookup.setRenderLayer(CoreUtilitiesModBlocks.CABLE_X.get(), RenderType.func_228643_e_());
	}

	/**
	 * Lets skylight through downward.
	 */
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}

	/**
	 * Blocks no light.
	 */
	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return 0;
	}

	public VoxelShape func_199600_g(BlockState state, IBlockReader world, BlockPos pos) {
		return VoxelShapes.func_197880_a();
	}

	/**
	 * Units are sixteenths of a block. Each case merges a full-length run with two opposite arms,
	 * so only the axis of the facing matters. UP and DOWN give a vertical run (y 0..16) with west
	 * (x 0..5) and east (x 11..16) arms. NORTH and SOUTH give a run along z with the same east and
	 * west arms. EAST and the default branch, which covers WEST, give a run along x with north (z
	 * 0..5) and south (z 11..16) arms.
	 */
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		switch (state.func_177229_b(FACING)) {
		case UP:
			return VoxelShapes.func_216384_a(func_208617_a(5, 0, 5, 11, 16, 11), func_208617_a(0, 5, 5, 5, 11, 11), func_208617_a(11, 5, 5, 16, 11, 11));
		case DOWN:
			return VoxelShapes.func_216384_a(func_208617_a(5, 0, 5, 11, 16, 11), func_208617_a(0, 5, 5, 5, 11, 11), func_208617_a(11, 5, 5, 16, 11, 11));
		case SOUTH:
			return VoxelShapes.func_216384_a(func_208617_a(5, 5, 0, 11, 11, 16), func_208617_a(11, 5, 5, 16, 11, 11), func_208617_a(0, 5, 5, 5, 11, 11));
		case NORTH:
			return VoxelShapes.func_216384_a(func_208617_a(5, 5, 0, 11, 11, 16), func_208617_a(0, 5, 5, 5, 11, 11), func_208617_a(11, 5, 5, 16, 11, 11));
		case EAST:
			return VoxelShapes.func_216384_a(func_208617_a(0, 5, 5, 16, 11, 11), func_208617_a(5, 5, 0, 11, 11, 5), func_208617_a(5, 5, 11, 11, 11, 16));
		default:
			return VoxelShapes.func_216384_a(func_208617_a(0, 5, 5, 16, 11, 11), func_208617_a(5, 5, 11, 11, 11, 16), func_208617_a(5, 5, 0, 11, 11, 5));
		}
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		builder.func_206894_a(FACING);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Takes the opposite of the player's nearest looking direction; a player looking down
		// places it facing up.
		return super.func_196258_a(context).func_206870_a(FACING, context.func_196010_d().func_176734_d());
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// Maps the stored facing through the rotation and leaves the rest of the state unchanged.
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// Converts the mirror into the rotation it implies for this facing, then rotates the
		// state.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		// Middle-click yields the plain CABLE item rather than this block.
		return new ItemStack(CoreUtilitiesModBlocks.CABLE.get());
	}

	public MaterialColor func_235697_s_() {
		return MaterialColor.field_151646_E;
	}

	@Override
	public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
		super.func_220082_b(blockstate, world, pos, oldState, moving);
		// Schedules the first tick one game tick after placement, which is what starts the
		// repeating update.
		world.func_205220_G_().func_205360_a(pos, this, 1);
	}

	@Override
	public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
		super.func_225534_a_(blockstate, world, pos, random);
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		CableUpdateTickProcedure.execute(world, x, y, z);
		// Queued after the procedure runs, so every tick triggers the next one while the block
		// exists.
		world.func_205220_G_().func_205360_a(pos, this, 1);
	}

	public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
		TileEntity tileEntity = worldIn.func_175625_s(pos);
		// Returns the block entity only when it can provide a menu; otherwise null.
		return tileEntity instanceof INamedContainerProvider ? (INamedContainerProvider) tileEntity : null;
	}

	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new CableXBlockEntity();
	}

	@Override
	public boolean func_189539_a(BlockState state, World world, BlockPos pos, int eventID, int eventParam) {
		super.func_189539_a(state, world, pos, eventID, eventParam);
		TileEntity blockEntity = world.func_175625_s(pos);
		// False when there is no block entity at the position; otherwise the block entity decides
		// whether the event is handled.
		return blockEntity != null && blockEntity.func_145842_c(eventID, eventParam);
	}
}
