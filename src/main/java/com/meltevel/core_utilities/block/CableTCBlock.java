/*
 * Defines a directional cable block whose outline is a T whose through-rod runs across the facing:
 * a vertical rod for horizontal facings and a north–south rod for UP and DOWN, plus one short
 * branch toward the FACING side. The facing is chosen at placement and follows rotation and
 * mirroring. Once the block is added to a world it schedules a tick one game tick ahead, and each
 * server tick runs CableUpdateTickProcedure at its coordinates and then schedules the next tick.
 * Every instance carries a CableTCBlockEntity, which handles block events and, if it implements
 * the provider interface, serves as the container.
 */
package com.meltevel.core_utilities.block;

import com.meltevel.core_utilities.block.entity.CableTCBlockEntity;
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

public class CableTCBlock extends Block {
	/**
	 * Reuses the DirectionalBlock facing property, so the state allows all six directions,
	 * vertical ones included.
	 */
	public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

	public CableTCBlock() {
		super(AbstractBlock.Properties.func_200949_a(Material.field_151591_t, MaterialColor.field_151646_E)
				.func_200947_a(SoundType.field_185854_g).func_200943_b(2.5f).harvestLevel(0).harvestTool(ToolType.AXE)
				.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
		// Starts facing NORTH; placement replaces this with a direction taken from the placer's
		// view.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
	}

	/**
	 * Client-only, and it reads the CABLE_TC registry entry, so it must run after block
	 * registration has filled that entry.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		RenderTypeLookup.setRenderLayer(CoreUtilitiesModBlocks.CABLE_TC.get(),
				RenderType.func_228643_e_());
	}

	@Override
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}

	@Override
	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * This position-only shape query returns an empty shape whatever the state; only the
	 * four-argument method below builds cuboids.
	 */
	@Override
	public VoxelShape func_199600_g(BlockState state, IBlockReader world, BlockPos pos) {
		return VoxelShapes.func_197880_a();
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		switch (state.func_177229_b(FACING)) {
			case UP:
				return VoxelShapes.func_197872_a(func_208617_a(5, 5, 0, 11, 11, 16),
						func_208617_a(5, 11, 5, 11, 16, 11));
			case NORTH:
				return VoxelShapes.func_197872_a(func_208617_a(5, 0, 5, 11, 16, 11),
						func_208617_a(5, 5, 0, 11, 11, 5));
			case SOUTH:
				return VoxelShapes.func_197872_a(func_208617_a(5, 0, 5, 11, 16, 11),
						func_208617_a(5, 5, 11, 11, 11, 16));
			case EAST:
				return VoxelShapes.func_197872_a(func_208617_a(5, 0, 5, 11, 16, 11),
						func_208617_a(11, 5, 5, 16, 11, 11));
			case DOWN:
				return VoxelShapes.func_197872_a(func_208617_a(5, 5, 0, 11, 11, 16),
						func_208617_a(5, 0, 5, 11, 5, 11));
			default:
				// Reached only for WEST: the vertical rod plus a branch out to x 0.
				return VoxelShapes.func_197872_a(func_208617_a(5, 0, 5, 11, 16, 11),
						func_208617_a(0, 5, 5, 5, 11, 11));
		}
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		// Registering FACING is required; setting a property that is missing from the state
		// container throws, which would break placement, rotation and mirroring.
		builder.func_206894_a(FACING);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The facing is the reverse of the nearest direction the placer looks along; for example,
		// looking straight up gives DOWN.
		return super.func_196258_a(context).func_206870_a(FACING, context.func_196010_d().func_176734_d());
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// Horizontal facings turn with the rotation; UP and DOWN stay unchanged.
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// The mirror becomes the rotation it implies for the current facing and then goes through
		// the rotation handler above.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
			PlayerEntity player) {
		// Returns the base CABLE item rather than this variant.
		return new ItemStack(CoreUtilitiesModBlocks.CABLE.get());
	}

	@Override
	public MaterialColor func_235697_s_() {
		return MaterialColor.field_151646_E;
	}

	@Override
	public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
		super.func_220082_b(blockstate, world, pos, oldState, moving);
		// Starts the one-tick update cycle; the tick handler below keeps it going by rescheduling
		// itself.
		world.func_205220_G_().func_205360_a(pos, this, 1);
	}

	@Override
	public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
		super.func_225534_a_(blockstate, world, pos, random);
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// Runs the shared cable procedure at the block's integer coordinates on the server world.
		CableUpdateTickProcedure.execute(world, x, y, z);
		// Rescheduling after the procedure has run repeats the update every game tick while the
		// block remains.
		world.func_205220_G_().func_205360_a(pos, this, 1);
	}

	@Override
	public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
		TileEntity tileEntity = worldIn.func_175625_s(pos);
		// Returns null when the tile entity at pos is absent or does not implement the provider
		// interface, so no menu opens.
		return tileEntity instanceof INamedContainerProvider ? (INamedContainerProvider) tileEntity : null;
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each placed block gets its own new CableTCBlockEntity.
		return new CableTCBlockEntity();
	}

	@Override
	public boolean func_189539_a(BlockState state, World world, BlockPos pos, int eventID, int eventParam) {
		// The parent's result is ignored; the tile entity decides, and the answer is false when
		// there is no tile entity.
		super.func_189539_a(state, world, pos, eventID, eventParam);
		TileEntity blockEntity = world.func_175625_s(pos);
		return blockEntity != null ? blockEntity.func_145842_c(eventID, eventParam) : false;
	}
}
