/*
 * Recomputes one block's state from its six neighbours and records the result in two places: the
 * block state, and six boolean flags in the tile entity data at that position. A neighbour counts
 * as linked when its state is in one block tag, or when its own tile data holds the flag for the
 * side that faces back. So flags written by one call become inputs for later calls on adjacent
 * positions. Only a position with exactly one linked side is changed: the block becomes CABLE_E's
 * default state with same-named properties carried over, is turned toward that side, and gets that
 * side's flag set while the other five are cleared. getBlockNBTLogic supplies every flag read.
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
 * Has no fields and no instances. All inputs come from the arguments and the world, and the only
 * memory between calls is the flags written into tile data.
 */
public class CableModelUpdaterEProcedure {
	/**
	 * Coordinates arrive as doubles and each BlockPos built from them is floored, so x = 3.7 and x
	 * = 3.0 name the same block while x = -0.5 names block -1. The method returns nothing; its
	 * effects are the block swap, the orientation and the six flags, all at the floored (x, y, z).
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// The block state and the seven strings declared here are placeholders: every read of them
		// sits inside the guard that follows, which assigns each one first.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		String tagPath = "";
		// All work depends on this test; when it is true the call leaves the world untouched. The
		// flag writes later add a second condition, world instanceof World, so an IWorld that is
		// not a World gets the swap and orientation but no flags.
		if (!world.func_201670_d()) {
			// Every outcome installs this same default state; the branches differ only in the
			// direction and in which flag is set true.
			blockSelector = (CoreUtilitiesModBlocks.CABLE_E.get()).func_176223_P();

			// Lowercasing with Locale.ENGLISH keeps the mapping independent of the system locale,
			// and ResourceLocation does not accept upper-case characters. createOptional builds
			// the tag object again at every one of the many checks, each time from this same path.
			tagPath = "core_utilities:cables/f/copper";
			// A neighbour is asked for the key of the side that points back at this block: y+1 for
			// the Down key, y-1 for Up, z+1 for North, z-1 for South, x+1 for West and x-1 for
			// East. Thus a Down flag set here is exactly what the block below reads when it tests
			// its y+1 neighbour.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// Falls through to the "up only" case when the block above is the sole connection
			if ((!(world.func_180495_p(new BlockPos(x, (y + 1), z))
					.func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
					&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
					|| ((world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					|| ((world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
					|| ((world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
					|| ((world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
					|| ((world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
							|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
				// The outer test fails only when the block above is linked and the other five are
				// not, which sends control to the final else. Each branch here needs above
				// unlinked and exactly one of down, z+1, z-1, x+1, x-1 linked, so zero links, or
				// two or more, match nothing and leave block and flags as they were. Example:
				// tagged blocks at x+1 and x-1 pass the outer test yet fail every branch. This
				// first branch covers a lone link below, by tag or by that block's Up flag.
				if (!(world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(
						BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
						&& ((world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
						&& !(world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
						&& !(world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
						&& !(world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
						&& !(world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
					{
						// Block swap, repeated identically in each outcome: begin with the CABLE_E
						// default and copy over the current block's value for every property the
						// new block also declares.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = blockSelector;
						BlockState _bso = world.func_180495_p(_bp);
						// Walks the property/value pairs of the state currently at the position,
						// read before anything is changed.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							// Matching is by property name, so a property of the old block and one
							// of the new block with equal names pair up even though they are
							// different Property objects. A name the new block lacks yields null.
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a((entry.getKey()).func_177701_a());
							// Skips names the new block does not have. If a name matches but the
							// new property does not allow the value, setting it throws; the empty
							// catch leaves that property at its default, so one bad value never
							// aborts the swap.
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									// Each successful copy produces a new immutable state, hence
									// the reassignment of _bs on every pass.
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// The tile entity is captured before the block changes, because the change
						// may leave the position with a different tile entity or none.
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							// From here on the saved data lives only in the local _bnbt. If no new
							// tile entity appears, or restoring fails, the data is dropped.
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
						// Installs the merged state. The tile entity is looked up again afterwards
						// rather than reusing _te, since _te belonged to the block as it was
						// before this line.
						world.func_180501_a(_bp, _bs, 3);
						// A restore happens only if a tile entity existed before the swap. A
						// position that had none gets no data copied, even if the new block
						// creates a tile entity.
						if (_bnbt != null) {
							// This fresh lookup finds the same tile entity that the later flag
							// writes in this branch reach.
							_te = world.func_175625_s(_bp);
							if (_te != null) {
								try {
									// The restore reads the state now in the world, so it sees the
									// merged state. Any exception is swallowed, and the new tile
									// entity keeps whatever it started with.
									_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
								} catch (Exception e) {
								}
							}
						}
					}
					{
						// Orientation step: re-reads the state written by the swap and points it
						// at the linked side, here DOWN.
						Direction direction = Direction.DOWN;
						BlockPos pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(pos);
						// The cast assumes that a property named facing, if present, is a
						// DirectionProperty.
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						// With no facing property, the block is expected to carry a property named
						// axis, which then receives direction.func_176740_k() instead of the
						// direction itself.
						if (_dp != null)
							world.func_180501_a(pos, _bs.func_206870_a(_dp, direction), 3);
						else
							world.func_180501_a(pos, _bs.func_206870_a(
									(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									direction.func_176740_k()), 3);
					}
					// Six flag writes follow, one per side. Each re-fetches the tile entity and
					// state and ends with its own call to func_184138_a. They run after the swap
					// and restore, so the flags land on the tile entity that now occupies the
					// position.
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							// Without a tile entity here the flag is not stored at all, and
							// neighbours can then see this side as linked only through the tag.
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtUpTagName, (false));
							// Receives the same state as both arguments and runs whether or not a
							// flag was written.
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							// Down is the only flag set true in this branch, matching the DOWN
							// orientation. Clearing the other five removes any flag left over from
							// an earlier shape.
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtDownTagName, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				} else if (!(world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(
						BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
						&& !(world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName)
						&& ((world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
						&& !(world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
						&& !(world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
						&& !(world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
					{
						// Same swap as the first branch. This branch is reached when z+1 is the
						// only linked side, by tag or by that block's North flag, with above
						// unlinked.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = blockSelector;
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a((entry.getKey()).func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
						// A second copy of the swap. The six copies are independent, so a change
						// to how properties or tile data carry over must be made in every one to
						// keep the outcomes consistent.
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
						// A lone link at z+1 is recorded as SOUTH, in step with the South flag set
						// true below.
						Direction direction = Direction.SOUTH;
						BlockPos pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_dp != null)
							world.func_180501_a(pos, _bs.func_206870_a(_dp, direction), 3);
						else
							world.func_180501_a(pos, _bs.func_206870_a(
									(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									direction.func_176740_k()), 3);
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtUpTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtDownTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							// South is true and the rest false. A later call for the block at z+1
							// reads this position, its z-1 neighbour, under the South key, so it
							// sees the link from its side.
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				} else if (!(world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(
						BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
						&& !(world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName)
						&& !(world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
						&& ((world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
						&& !(world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
						&& !(world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
					{
						// Branch for a lone link at z-1, by tag or by that block's South flag.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = blockSelector;
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a((entry.getKey()).func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
						// Installs the merged state before the orientation step, which reads it
						// back from the world rather than from _bs.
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
						// A lone link at z-1 is recorded as NORTH.
						Direction direction = Direction.NORTH;
						BlockPos pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_dp != null)
							world.func_180501_a(pos, _bs.func_206870_a(_dp, direction), 3);
						else
							world.func_180501_a(pos, _bs.func_206870_a(
									(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									direction.func_176740_k()), 3);
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtUpTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtDownTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							// Worked case: a block at (5, 70, 5) whose only tagged neighbour is
							// (5, 70, 4) lands here. It faces NORTH and ends with North true and
							// Up, Down, East, South and West false.
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				} else if (!(world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(
						BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
						&& !(world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName)
						&& !(world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
						&& !(world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
						&& ((world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
						&& !(world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
					{
						// Branch for a lone link at x+1, by tag or by that block's West flag; the
						// swap is unchanged.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = blockSelector;
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a((entry.getKey()).func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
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
						// A lone link at x+1 is recorded as EAST.
						Direction direction = Direction.EAST;
						BlockPos pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_dp != null)
							world.func_180501_a(pos, _bs.func_206870_a(_dp, direction), 3);
						else
							world.func_180501_a(pos, _bs.func_206870_a(
									(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									direction.func_176740_k()), 3);
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtUpTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtDownTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							// East is the flag set true. The block at x+1 reads its x-1 neighbour
							// under the East key, so it will count this position as linked even if
							// this block is outside the tag.
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtEastTagName, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				} else if (!(world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(
						BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
						&& !(world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName)
						&& !(world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
						&& !(world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
						&& !(world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
						&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
						&& ((world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
								BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
					{
						// Branch for a lone link at x-1, by tag or by that block's East flag. It
						// is the last branch tested; if it also fails, the call ends with no
						// change.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = blockSelector;
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a((entry.getKey()).func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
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
						// A lone link at x-1 is recorded as WEST.
						Direction direction = Direction.WEST;
						BlockPos pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_dp != null)
							world.func_180501_a(pos, _bs.func_206870_a(_dp, direction), 3);
						else
							world.func_180501_a(pos, _bs.func_206870_a(
									(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									direction.func_176740_k()), 3);
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtUpTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtDownTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					if ((world instanceof World && !((World) world).func_201670_d())) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							// West is true and the other five false, mirroring the East case.
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtWestTagName, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}
			} else {
				{
					// Reached only when the block above is linked and the other five are not. The
					// swap runs here too, so this case also ends as CABLE_E.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O()
								.func_185920_a((entry.getKey()).func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					TileEntity _te = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new CompoundNBT());
						_te.func_145843_s();
					}
					// As in the branches, the state goes in before the tile data restore, so the
					// restore sees the merged state.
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
					// A lone link above is recorded as UP, with the same facing-or-axis rule as
					// the other outcomes.
					Direction direction = Direction.UP;
					BlockPos pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O()
							.func_185920_a("facing");
					if (_dp != null)
						world.func_180501_a(pos, _bs.func_206870_a(_dp, direction), 3);
					else
						world.func_180501_a(pos, _bs.func_206870_a(
								(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
								direction.func_176740_k()), 3);
				}
				// The six writes again, here with Up as the flag set true. The block above reads
				// this position under the Up key when it tests y-1.
				if ((world instanceof World && !((World) world).func_201670_d())) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtUpTagName, (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				// Down is cleared; this branch is reached only when the block below is neither
				// tagged nor flagged Up.
				if ((world instanceof World && !((World) world).func_201670_d())) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtDownTagName, (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				if ((world instanceof World && !((World) world).func_201670_d())) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				if ((world instanceof World && !((World) world).func_201670_d())) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				if ((world instanceof World && !((World) world).func_201670_d())) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				if ((world instanceof World && !((World) world).func_201670_d())) {
					{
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
	}

	/**
	 * Reads the named boolean from the tile data of the block at pos. A position with no tile
	 * entity answers false, so a neighbour without one can be linked only through the block tag.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity blockEntity = world.func_175625_s(pos);
		if (blockEntity != null)
			return blockEntity.getTileData().func_74767_n(tag);
		// Reached for air and for any block without a tile entity, which makes those positions
		// count as unflagged on every side.
		return false;
	}
}
