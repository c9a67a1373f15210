/*
 * Reshapes a cable block on the server to fit the neighbours it links to, and records those links
 * as six boolean flags in its block entity data. A neighbour links when its block carries the
 * cable tag, or when getBlockNBTLogic finds its own flag set for the face pointing back here.
 * execute checks four layouts, each a link below plus one horizontal link. On a match it swaps in
 * the cable block, keeping matching state properties and the saved block entity data, then turns
 * it to a set direction and writes all six flags. Adjacent cables are tested through the same flag
 * names, so the flags written here are what a later run at a neighbour reads.
 */
package com.meltevel.core_utilities.procedures;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;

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
 * Holds no fields; everything it reads and writes lives in the world, so calls for different
 * positions share nothing but the blocks and block entity data they touch.
 */
public class CableModelUpdaterLCCProcedure {
	/**
	 * Coordinates are doubles and each BlockPos built from them is floored, so x = 10.7 addresses
	 * block 10. Every neighbour test re-reads the world when it runs, and the branch chosen
	 * depends only on those reads; when none of the four layouts matches, the method returns
	 * having changed nothing.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// Air is only a placeholder; it is replaced on the server path before any branch uses it,
		// and the client path never reads it.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		// Stays empty unless the server path fills it. Each tag test lower-cases it with
		// Locale.ENGLISH, so the resource path does not vary with the default locale, and builds
		// the tag anew with createOptional.
		String tagPath = "";
		String nbtDownTagName = "";
		String nbtUpTagName = "";
		String nbtEastTagName = "";
		String nbtNorthTagName = "";
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		// func_201670_d is true on the client world, so blocks and data only change on the server
		// side.
		if (!world.func_201670_d()) {
			// Every branch places this default cable state, then copies onto it any matching
			// property values of whatever block is already at the position.
			blockSelector = CoreUtilitiesModBlocks.CABLE_LCC.get().func_176223_P();
			// A neighbour counts as connected if its block carries this tag, or if its block
			// entity has the flag for the face pointing back at this cable. The one above is
			// tested for Down, the one below for Up, z+1 for North, z-1 for South, x+1 for West
			// and x-1 for East.
			tagPath = "core_utilities:cables/f/copper";
			// A flag written on this cable names the side toward the linked neighbour: Down for
			// the block below, East for x+1, West for x-1, South for z+1 and North for z-1,
			// matching the game's axes where +x is east and +z is south. The neighbour is tested
			// for the opposite name, so two linked cables point their flags at each other.
			nbtUpTagName = "cablesFCopperUp";
			nbtEastTagName = "cablesFCopperEast";
			nbtNorthTagName = "cablesFCopperNorth";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			// Each of the four layouts needs a link below, none above and exactly one horizontal
			// link, so at most one can match and their order does not change the outcome. A cable
			// with two or more horizontal links, with none, or with nothing linked below falls
			// through every test and is left as it is.
			nbtDownTagName = "cablesFCopperDown";
			// Each branch matches one layout of connected neighbours and turns the cable to fit it
			if (!world.func_180495_p(new BlockPos(x, (y + 1), z))
					.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
					&& (world.func_180495_p(new BlockPos(x, (y - 1), z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					&& !world.func_180495_p(new BlockPos(x, y, (z + 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
					&& !world.func_180495_p(new BlockPos(x, y, (z - 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
					&& (world.func_180495_p(new BlockPos((x + 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
					&& !world.func_180495_p(new BlockPos((x - 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
				{
					// Swaps the block for the cable while keeping what can be kept: state
					// properties are carried over by name, then the old block entity's saved data
					// is loaded into the new one. This runs before the turn below, so the facing
					// copied from the old block is then overwritten, not the other way round.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					// func_206871_b gives every property of the old state with its value; a block
					// sharing no property names with the cable leaves it at its default state.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						// Looks the old property up by name in the cable's state container; null
						// means the cable has no property of that name and it is skipped.
						Property _pr = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_pr != null && _bs.func_177229_b(_pr) != null)
							try {
								// with throws when the copied value is not one the cable's
								// property allows; the catch leaves that property at its earlier
								// value and the loop goes on.
								_bs = _bs.func_206870_a(_pr, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The block entity is saved and removed before setBlockState, since placing
					// the new state can replace it; without the saved copy its data would be lost.
					TileEntity _tileEntity = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_tileEntity != null) {
						// func_189515_b fills the given compound with the block entity's data;
						// func_145843_s then marks the old block entity removed.
						_bnbt = _tileEntity.func_189515_b(new CompoundNBT());
						_tileEntity.func_145843_s();
					}
					// Flag 3 both notifies neighbours and sends the change to clients.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						// Fetches whatever block entity stands after the swap and loads the saved
						// data into it with the new state; if there is none, or loading fails, the
						// data is dropped without notice.
						_tileEntity = world.func_175625_s(_bp);
						if (_tileEntity != null)
							try {
								_tileEntity.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception e) {
							}
					}
				}
				{
					// Layout with links below and at x+1 only. For a cable at (10, 64, 10) with a
					// tagged block at (10, 63, 10), a block entity at (11, 64, 10) whose West flag
					// is true, and no other links, the cable turns NORTH and ends with Down and
					// East true and the other four flags false.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					// Reads the "facing" property of the block now at the position. If it has
					// none, the else path sets "axis" to the direction's axis instead, so NORTH
					// becomes the Z axis.
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else {
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
					}
				}
				// Each of the six flags is written in its own block that re-fetches the block
				// entity and state. Writes happen only on a server-side World; if no block entity
				// is present the flag is skipped, but the update notice is still sent.
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					// Up is false in every layout, since each one needs no link above.
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, (false));
					// Old and new state are the same here, so the call only raises an update
					// notice at the position, with flag 3.
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Down is true in all four layouts, as each one requires the block below to be
				// linked.
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// East is true only in this layout, the one with the link at x+1.
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if (!world.func_180495_p(new BlockPos(x, (y + 1), z))
					.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
					&& (world.func_180495_p(new BlockPos(x, (y - 1), z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					&& (world.func_180495_p(new BlockPos(x, y, (z + 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
					&& !world.func_180495_p(new BlockPos(x, y, (z - 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
					&& !world.func_180495_p(new BlockPos((x + 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
					&& !world.func_180495_p(new BlockPos((x - 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
				{
					// Same swap as for the first layout, again before the turn so the set facing
					// is the one that stays.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _pr = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_pr != null && _bs.func_177229_b(_pr) != null)
							try {
								_bs = _bs.func_206870_a(_pr, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					TileEntity _tileEntity = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_tileEntity != null) {
						_bnbt = _tileEntity.func_189515_b(new CompoundNBT());
						_tileEntity.func_145843_s();
					}
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_tileEntity = world.func_175625_s(_bp);
						if (_tileEntity != null)
							try {
								_tileEntity.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception e) {
							}
					}
				}
				{
					// Layout with links below and at z+1 only. The cable turns EAST, and Down and
					// South are set true, the rest false; with the cable at (10, 64, 10), the link
					// at (10, 64, 11) is what makes South true.
					Direction _dir = Direction.EAST;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else {
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
					}
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// South is true only in this layout, matching the link at z+1.
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if (!world.func_180495_p(new BlockPos(x, (y + 1), z))
					.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
					&& (world.func_180495_p(new BlockPos(x, (y - 1), z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					&& !world.func_180495_p(new BlockPos(x, y, (z + 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
					&& !world.func_180495_p(new BlockPos(x, y, (z - 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
					&& !world.func_180495_p(new BlockPos((x + 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
					&& (world.func_180495_p(new BlockPos((x - 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _pr = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_pr != null && _bs.func_177229_b(_pr) != null)
							try {
								_bs = _bs.func_206870_a(_pr, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					TileEntity _tileEntity = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_tileEntity != null) {
						_bnbt = _tileEntity.func_189515_b(new CompoundNBT());
						_tileEntity.func_145843_s();
					}
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_tileEntity = world.func_175625_s(_bp);
						if (_tileEntity != null)
							try {
								_tileEntity.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception e) {
							}
					}
				}
				{
					// Layout with links below and at x-1 only. The cable turns SOUTH, which on a
					// block with only an axis property becomes the Z axis, the same axis the first
					// layout gets from NORTH; Down and West are set true.
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else {
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
					}
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// West is true only in this layout, for the link at x-1.
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if (!world.func_180495_p(new BlockPos(x, (y + 1), z))
					.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
					&& (world.func_180495_p(new BlockPos(x, (y - 1), z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					&& !world.func_180495_p(new BlockPos(x, y, (z + 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
					&& (world.func_180495_p(new BlockPos(x, y, (z - 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
					&& !world.func_180495_p(new BlockPos((x + 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
					&& !world.func_180495_p(new BlockPos((x - 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
				{
					// The saved data is restored into the new block entity before the six writes
					// below, so those writes decide every flag's final value.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _pr = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_pr != null && _bs.func_177229_b(_pr) != null)
							try {
								_bs = _bs.func_206870_a(_pr, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					TileEntity _tileEntity = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_tileEntity != null) {
						_bnbt = _tileEntity.func_189515_b(new CompoundNBT());
						_tileEntity.func_145843_s();
					}
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_tileEntity = world.func_175625_s(_bp);
						if (_tileEntity != null)
							try {
								_tileEntity.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception e) {
							}
					}
				}
				{
					// Here the connection below is paired with the neighbour at z-1. The cable
					// faces WEST, and Down and North are set true.
					Direction _dir = Direction.WEST;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else {
						// WEST lies on the X axis, so a block using "axis" ends on X here, as in
						// the EAST layout.
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
					}
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		}
	}

	/**
	 * Reports whether the block entity at pos has the boolean flag tag set. func_74767_n gives
	 * false for a missing key, so a neighbour without that flag counts as unlinked, just as one
	 * with no block entity at all does.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity blockEntity = world.func_175625_s(pos);
		if (blockEntity != null)
			return blockEntity.getTileData().func_74767_n(tag);
		// No block entity, such as a plain block or air, means no flag link; only the tag test in
		// execute can then link that neighbour.
		return false;
	}
}
