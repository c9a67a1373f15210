/*
 * Replaces a copper cable with the CABLE_X block state when its neighbours form straight runs
 * along both horizontal axes. It runs only on the server and checks each of the six neighbours for
 * a link. A link is either membership in the copper cable block tag or a true flag in that
 * neighbour's tile data for the face pointing back at this block. Only when there is no vertical
 * link and all four horizontal sides are linked does it swap in CABLE_X and point it south. It
 * then rewrites this block's own six side flags: up and down false, the four horizontal ones true.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.tags.BlockTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class CableModelUpdaterXProcedure {
	public static void execute(IWorld world, double x, double y, double z) {
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		String tagPath = "";
		if (!world.func_201670_d()) {
			blockSelector = CoreUtilitiesModBlocks.CABLE_X.get().func_176223_P();
			tagPath = "core_utilities:cables/f/copper";
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// Guard: the call ends on any vertical link, or on a missing link on either side of
			// the z axis or of the x axis. Each neighbour is tested with the flag of its opposite
			// face; for example, the block at z+1 counts when its North flag is true. Example:
			// links at z+1, z-1 and x+1 only leave the x pair incomplete, so nothing changes.
			if (world.func_180495_p(new BlockPos(x, (y + 1), z))
					.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
					|| world.func_180495_p(new BlockPos(x, (y - 1), z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName)
					|| !((world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
							&& (world.func_180495_p(new BlockPos(x, y, (z - 1)))
									.func_235714_a_(BlockTags
											.createOptional(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)))
					|| !((world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
							&& (world.func_180495_p(new BlockPos((x - 1), y, z))
									.func_235714_a_(BlockTags
											.createOptional(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))))
				return;
			{
				// The new state starts from CABLE_X's default and copies every property whose name
				// the new block also has. A value the new property rejects is dropped by the empty
				// catch, leaving the default for that property.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = blockSelector;
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// Unlike the solar panel swap, here the tile entity is always saved and removed,
				// even when the state is unchanged. Its data is loaded into whatever tile entity
				// exists after the new state is set, so stored flags carry over to the
				// replacement.
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			{
				// Orients the new state toward south. A block without a facing property gets
				// SOUTH's axis, Z, on its axis property instead.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.func_180495_p(_pos);
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
				} else {
					world.func_180501_a(_pos,
							_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									_dir.func_176740_k()),
							3);
				}
			}
			// The six flag writes come after the swap, so they overwrite any values restored from
			// the old tile data. Each one also calls the world's block update notification with
			// the state left unchanged. Nothing is written when there is no tile entity or when
			// the world is not a full World.
			if (world instanceof World && !((World) world).func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a(nbtUpTagName, (false));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a(nbtDownTagName, (false));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (true));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a(nbtEastTagName, (true));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (true));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a(nbtWestTagName, (true));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
		}
	}

	/**
	 * Reads a boolean side flag from the tile data at pos. A position without a tile entity counts
	 * as false, and so does a missing key.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity _ent = world.func_175625_s(pos);
		if (_ent != null)
			return _ent.getTileData().func_74767_n(tag);
		return false;
	}
}
