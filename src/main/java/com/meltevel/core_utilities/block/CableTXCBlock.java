/*
 * Defines a six-way cable block whose FACING, set on placement and kept through rotation and
 * mirroring, chooses one of six shapes built from three boxes. When it is added to the world, it
 * schedules a tick for itself after one tick. Each tick calls CableUpdateTickProcedure with its
 * coordinates and then schedules the next, which keeps the procedure running. A
 * CableTXCBlockEntity sits behind every state, provides the menu when it is an
 * INamedContainerProvider, and receives forwarded block events.
 */
package com.meltevel.core_utilities.block;

import com.meltevel.core_utilities.block.entity.CableTXCBlockEntity;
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

public class CableTXCBlock extends Block {
	/**
	 * Covers all six directions; the shape switch has branches for UP and DOWN as well as the
	 * horizontal ones.
	 */
	public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
	public CableTXCBlock() {
		// Axe tool at harvest level 0, hardness 2.5; the lambda returns false whatever state,
		// reader or position it is given.
		super(AbstractBlock.Properties.func_200949_a(Material.field_151591_t, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185854_g).func_200943_b(2.5f).harvestLevel(0).harvestTool(ToolType.AXE).func_226896_b_().func_235828_a_((bs, br, bp) -> {
			return false;
		}));

		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
	}

	/**
	 * Stripped from dedicated servers; it reads the CABLE_TXC registry entry, so it may run only
	 * after that entry is registered.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		RenderTypeLookup.setRenderLayer(CoreUtilitiesModBlocks.CABLE_TXC.get(), RenderType.func_228643_e_());
	}

	/**
	 * Constant for every state and position: true here, 0 below and one fixed VoxelShapes shape in
	 * the method after that.
	 */
	@Override
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}

	@Override
	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape func_199600_g(BlockState state, IBlockReader world, BlockPos pos) {
		return VoxelShapes.func_197880_a();
	}

	@Override
	public VoxelShape func_220053_a(BlockState blockstate, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// Coordinates run from 0 to 16; each case joins a 6-wide bar spanning the block with two
		// stubs, each reaching from the bar to one face.
		switch (blockstate.func_177229_b(FACING)) {
			case UP:
				// UP: the bar lies along x, with a stub to the low-z face (z 0 to 5) and one to
				// the top (y 11 to 16); DOWN uses the high-z face (z 11 to 16) and the bottom (y 0
				// to 5).
				return VoxelShapes.func_216384_a(func_208617_a(0, 5, 5, 16, 11, 11), func_208617_a(5, 5, 0, 11, 11, 5), func_208617_a(5, 11, 5, 11, 16, 11));
			case DOWN:
				return VoxelShapes.func_216384_a(func_208617_a(0, 5, 5, 16, 11, 11), func_208617_a(5, 5, 11, 11, 11, 16), func_208617_a(5, 0, 5, 11, 5, 11));
			case SOUTH:
				// SOUTH and NORTH both keep a bottom stub; SOUTH adds a stub at z 11 to 16 and
				// NORTH adds one at z 0 to 5.
				return VoxelShapes.func_216384_a(func_208617_a(0, 5, 5, 16, 11, 11), func_208617_a(5, 0, 5, 11, 5, 11), func_208617_a(5, 5, 11, 11, 11, 16));
			case NORTH:
				return VoxelShapes.func_216384_a(func_208617_a(0, 5, 5, 16, 11, 11), func_208617_a(5, 0, 5, 11, 5, 11), func_208617_a(5, 5, 0, 11, 11, 5));
			case EAST:
				// EAST and WEST lay the bar along z and keep the bottom stub; EAST's side stub
				// spans x 11 to 16.
				return VoxelShapes.func_216384_a(func_208617_a(5, 5, 0, 11, 11, 16), func_208617_a(5, 0, 5, 11, 5, 11), func_208617_a(11, 5, 5, 16, 11, 11));
			// The only direction left for this branch is WEST, whose side stub spans x 0 to 5.
			default:
				return VoxelShapes.func_216384_a(func_208617_a(5, 5, 0, 11, 11, 16), func_208617_a(5, 0, 5, 11, 5, 11), func_208617_a(0, 5, 5, 5, 11, 11));
		}
	}
	
	/**
	 * Without FACING registered here, setting it on the default state in the constructor would
	 * fail.
	 */
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		builder.func_206894_a(FACING);
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		// Keeps the parent's placement state apart from FACING, which is set from a direction
		// derived from the use context.
		return super.func_196258_a(context).func_206870_a(FACING, context.func_196010_d().func_176734_d());
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// Mirroring converts the mirror, for the current facing, into a rotation of the entire
		// state.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	@Override
	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		// Picking yields the CABLE item rather than one for CABLE_TXC.
		return new ItemStack(CoreUtilitiesModBlocks.CABLE.get());
	}

	@Override
	public MaterialColor func_235697_s_() {
		return MaterialColor.field_151646_E;
	}

	@Override
	public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
		super.func_220082_b(blockstate, world, pos, oldState, moving);
		// Starts the loop by scheduling the tick method below one tick ahead.
		world.func_205220_G_().func_205360_a(pos, this, 1);
	}

	@Override
	public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
		super.func_225534_a_(blockstate, world, pos, random);
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// Coordinates are passed as separate ints, which is why pos is unpacked first.
		CableUpdateTickProcedure.execute(world, x, y, z);
		// Scheduling again here sustains the loop; the added hook only begins it, so dropping this
		// line leaves one run per addition.
		world.func_205220_G_().func_205360_a(pos, this, 1);
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		// Each state requests a block entity, and every call builds a fresh CableTXCBlockEntity.
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new CableTXCBlockEntity();
	}

	@Override
	public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
		// Null results when no block entity exists or when it does not implement
		// INamedContainerProvider.
		TileEntity tileEntity = worldIn.func_175625_s(pos);
		return tileEntity instanceof INamedContainerProvider ? (INamedContainerProvider) tileEntity : null;
	}

	@Override
	public boolean func_189539_a(BlockState state, World world, BlockPos pos, int eventID, int eventParam) {
		// Whatever the parent returns is discarded.
		super.func_189539_a(state, world, pos, eventID, eventParam);
		TileEntity blockEntity = world.func_175625_s(pos);
		// Returns false with no block entity; otherwise its answer for this event ID and parameter is
		// returned.
		return blockEntity == null ? false : blockEntity.func_145842_c(eventID, eventParam);
	}
}
