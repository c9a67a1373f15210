/*
 * Defines a three-armed cable block whose set of arms depends on a six-way FACING, and runs the
 * shared cable update every game tick. FACING is chosen at placement from the player's look
 * direction, determines the selection shape, and is remapped when the block is rotated or
 * mirrored. Adding the block books a tick one game tick ahead; each tick passes the coordinates to
 * CableUpdateTickProcedure and books the next one, keeping the loop alive while the block exists.
 * A CableLTCBlockEntity sits at each placed block and answers container lookups and block events.
 */
package com.meltevel.core_utilities.block;

import com.meltevel.core_utilities.block.entity.CableLTCBlockEntity;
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

public class CableLTCBlock extends Block {
    /**
     * Shares the vanilla directional facing property, so UP and DOWN are legal alongside the four
     * horizontals.
     */
    public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

    public CableLTCBlock() {
        // Hardness 2.5, axe-harvested at level 0, not solid, with an opacity predicate that
        // rejects every position.
        super(AbstractBlock.Properties.func_200949_a(Material.field_151591_t, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185854_g).func_200943_b(2.5F).harvestLevel(0).harvestTool(ToolType.AXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
        // NORTH is a default only, because placement always writes a player-derived facing.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Only meaningful on the client, and CABLE_LTC must be registered first, because get()
        // looks up the registry entry.
        RenderTypeLookup.setRenderLayer(CoreUtilitiesModBlocks.CABLE_LTC.get(), RenderType.func_228643_e_());
    }

    /**
     * Skylight goes through unchanged, and opacity 0 keeps the cable from blocking light.
     */
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        return true;
    }

    public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return 0;
    }

    /**
     * With no render shape, neighbouring faces are never hidden behind the cable.
     */
    public VoxelShape func_199600_g(BlockState state, IBlockReader world, BlockPos pos) {
        return VoxelShapes.func_197880_a();
    }

    /**
     * Every facing combines three 6x6-pixel arms that meet in the centre cube 5..11, measured in
     * sixteenths of a block. For UP, the boxes are z 0..11 (north face to centre), x 11..16 (east
     * arm) and y 11..16 (upward arm). The context argument is not consulted.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        switch (state.func_177229_b(FACING)) {
            case UP:
                return VoxelShapes.func_216384_a(func_208617_a(5, 5, 0, 11, 11, 11), func_208617_a(11, 5, 5, 16, 11, 11), func_208617_a(5, 11, 5, 11, 16, 11));
            case DOWN:
                return VoxelShapes.func_216384_a(func_208617_a(5, 5, 5, 11, 11, 16), func_208617_a(11, 5, 5, 16, 11, 11), func_208617_a(5, 0, 5, 11, 5, 11));
            case SOUTH:
                return VoxelShapes.func_216384_a(func_208617_a(5, 0, 5, 11, 11, 11), func_208617_a(0, 5, 5, 5, 11, 11), func_208617_a(5, 5, 11, 11, 11, 16));
            case NORTH:
                return VoxelShapes.func_216384_a(func_208617_a(5, 0, 5, 11, 11, 11), func_208617_a(11, 5, 5, 16, 11, 11), func_208617_a(5, 5, 0, 11, 11, 5));
            case EAST:
                return VoxelShapes.func_216384_a(func_208617_a(5, 0, 5, 11, 11, 11), func_208617_a(5, 5, 11, 11, 11, 16), func_208617_a(11, 5, 5, 16, 11, 11));
            // Only WEST arrives here: a downward arm (y 0..11), a north arm (z 0..5) and a west
            // arm (x 0..5).
            default:
                return VoxelShapes.func_216384_a(func_208617_a(5, 0, 5, 11, 11, 11), func_208617_a(5, 5, 0, 11, 11, 5), func_208617_a(0, 5, 5, 5, 11, 11));
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Without FACING in the container, the with(FACING, ...) calls in the constructor and at
        // placement would throw for an unregistered property.
        builder.func_206894_a(FACING);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Uses the reverse of the player's dominant look direction: looking south when placing
        // gives NORTH, and looking down gives UP.
        return super.func_196258_a(context).func_206870_a(FACING, context.func_196010_d().func_176734_d());
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // A rotation changes only horizontal facings; UP and DOWN survive it as they are.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The mirror is mapped to a rotation for the current facing, and the state is rotated by
        // it.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
        // Pick-block returns the generic CABLE item instead of this variant.
        return new ItemStack(CoreUtilitiesModBlocks.CABLE.get());
    }

    public MaterialColor func_235697_s_() {
        return MaterialColor.field_151646_E;
    }

    @Override
    public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
        super.func_220082_b(blockstate, world, pos, oldState, moving);
        // Books the first tick one game tick later; the tick method takes over rescheduling from
        // then on.
        world.func_205220_G_().func_205360_a(pos, this, 1);
    }

    @Override
    public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
        super.func_225534_a_(blockstate, world, pos, random);
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        
        // The procedure receives plain int coordinates rather than the BlockPos.
        CableUpdateTickProcedure.execute(world, x, y, z);
        // Reschedule so the cable updates every tick
        world.func_205220_G_().func_205360_a(pos, this, 1);
    }

    public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        // Null is returned when the tile entity is missing or is not a container provider, so no
        // menu opens.
        return tileEntity instanceof INamedContainerProvider ? (INamedContainerProvider) tileEntity : null;
    }

    public boolean hasTileEntity(BlockState state) {
        return true;
    }
    
    /**
     * Invoked because hasTileEntity is true for every state, so each placed cable gets a new
     * entity.
     */
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new CableLTCBlockEntity();
    }
    
    @Override
    public boolean func_189539_a(BlockState state, World world, BlockPos pos, int eventID, int eventParam) {
        // The superclass return value is dropped; the result comes from the tile entity, or is
        // false when none exists.
        super.func_189539_a(state, world, pos, eventID, eventParam);
        TileEntity blockEntity = world.func_175625_s(pos);
        return blockEntity != null ? blockEntity.func_145842_c(eventID, eventParam) : false;
    }
}
