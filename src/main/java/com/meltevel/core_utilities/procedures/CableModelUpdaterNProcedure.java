/*
 * Turns the cable at a position into the plain CABLE block when no neighbour connects to it; the
 * main updater calls it whenever that cell holds some other block. A neighbour counts as connected
 * if it carries the copper cable tag, or if its tile data holds true for the flag of the face that
 * points back here. When none of the six connects, the block is swapped for CABLE with its shared
 * properties and tile data kept. It is then turned to face north, and its own six face flags are
 * set to false.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

import java.util.Locale;
import java.util.Map;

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

/**
 * Cable Model Updater N. Switches the block model to the [N] block.
 */
public class CableModelUpdaterNProcedure {
	public static void execute(IWorld world, double x, double y, double z) {
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		String tagPath = "";

		// Only a server-side world is changed; on a client the method returns before reading any
		// neighbour.
		if (world.func_201670_d())
			return;

		blockSelector = CoreUtilitiesModBlocks.CABLE.get().func_176223_P();
		tagPath = "core_utilities:cables/f/copper";
		// Each neighbour is asked for the flag of the face turned toward this cable: the block
		// above for Down, the one at z+1 for North, the one at x+1 for West, and so on. The same
		// six names are written on this block at the end.
		nbtNorthTagName = "cablesFCopperNorth";
		nbtEastTagName = "cablesFCopperEast";
		nbtSouthTagName = "cablesFCopperSouth";
		nbtWestTagName = "cablesFCopperWest";
		nbtUpTagName = "cablesFCopperUp";
		nbtDownTagName = "cablesFCopperDown";

		// Any single connection stops the swap, so the block becomes CABLE only when all twelve
		// checks fail. Example: a tagged block at y+1 makes the first check true, || skips the
		// rest, and the cable keeps its current model and flags.
		if (world.func_180495_p(new BlockPos(x, y + 1.0, z)).func_235714_a_(
				BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
				|| getBlockNBTLogic(world, new BlockPos(x, y + 1.0, z), nbtDownTagName)
				|| world.func_180495_p(new BlockPos(x, y - 1.0, z)).func_235714_a_(
						BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
				|| getBlockNBTLogic(world, new BlockPos(x, y - 1.0, z), nbtUpTagName)
				|| world.func_180495_p(new BlockPos(x, y, z + 1.0)).func_235714_a_(
						BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
				|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1.0), nbtNorthTagName)
				|| world.func_180495_p(new BlockPos(x, y, z - 1.0)).func_235714_a_(
						BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
				|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1.0), nbtSouthTagName)
				|| world.func_180495_p(new BlockPos(x + 1.0, y, z)).func_235714_a_(
						BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
				|| getBlockNBTLogic(world, new BlockPos(x + 1.0, y, z), nbtWestTagName)
				|| world.func_180495_p(new BlockPos(x - 1.0, y, z)).func_235714_a_(
						BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
				|| getBlockNBTLogic(world, new BlockPos(x - 1.0, y, z), nbtEastTagName))
			return;

		{
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = blockSelector;
			BlockState _bso = world.func_180495_p(_bp);
			// Each property of the old state whose name also exists on the new block is copied
			// across, so shared settings survive the swap. Properties the new block lacks are
			// dropped. A value the target property cannot take throws, and the catch leaves that
			// property at its default.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O()
						.func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// The old tile entity is written to NBT and removed before the block is replaced, so
			// its data can be loaded into whichever tile entity the new block creates.
			TileEntity _bte = world.func_175625_s(_bp);
			CompoundNBT _bnbt = null;
			if (_bte != null) {
				_bnbt = _bte.func_189515_b(new CompoundNBT());
				_bte.func_145843_s();
			}
			world.func_180501_a(_bp, _bs, 3);
			// Restoring is skipped if nothing was saved or the new block has no tile entity. A
			// load failure is swallowed and leaves the new tile entity as it was created.
			if (_bnbt != null) {
				_bte = world.func_175625_s(_bp);
				if (_bte != null) {
					try {
						_bte.func_230337_a_(world.func_180495_p(_bp), _bnbt);
					} catch (Exception e) {
					}
				}
			}
		}
		{
			// The new state faces north. A block without a facing property gets the Z axis, which
			// is the axis of NORTH, through its axis property instead.
			Direction _dir = Direction.NORTH;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _bs = world.func_180495_p(_pos);
			DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
					.func_185920_a("facing");
			if (_property != null)
				world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
			else
				world.func_180501_a(_pos,
						_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
								_dir.func_176740_k()),
						3);
		}
		// Each of the six blocks below repeats the server check and clears one face flag on this
		// cable's own tile data, if it has one. It then sends a block update with the state
		// unchanged. With all six false, neighbours that read this cable's flags see no connection
		// to it.
		if (world instanceof World && !((World) world).func_201670_d()) {
			BlockPos _bp = new BlockPos(x, y, z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74757_a(nbtUpTagName, false);
			if (world instanceof World)
				((World) world).func_184138_a(_bp, _bs, _bs, 3);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			BlockPos _bp = new BlockPos(x, y, z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74757_a(nbtDownTagName, false);
			if (world instanceof World)
				((World) world).func_184138_a(_bp, _bs, _bs, 3);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			BlockPos _bp = new BlockPos(x, y, z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74757_a(nbtNorthTagName, false);
			if (world instanceof World)
				((World) world).func_184138_a(_bp, _bs, _bs, 3);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			BlockPos _bp = new BlockPos(x, y, z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74757_a(nbtEastTagName, false);
			if (world instanceof World)
				((World) world).func_184138_a(_bp, _bs, _bs, 3);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			BlockPos _bp = new BlockPos(x, y, z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74757_a(nbtSouthTagName, false);
			if (world instanceof World)
				((World) world).func_184138_a(_bp, _bs, _bs, 3);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			BlockPos _bp = new BlockPos(x, y, z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74757_a(nbtWestTagName, false);
			if (world instanceof World)
				((World) world).func_184138_a(_bp, _bs, _bs, 3);
		}

	}

	/**
	 * Reads a boolean flag from the tile data at the given position. A position without a tile
	 * entity, or a key that was never written, yields false.
	 */
	private static boolean getBlockNBTLogic(IWorld _world, BlockPos _bp, String _tag) {
		TileEntity _ent = _world.func_175625_s(_bp);
		if (_ent != null)
			return _ent.getTileData().func_74767_n(_tag);
		return false;
	}
}
