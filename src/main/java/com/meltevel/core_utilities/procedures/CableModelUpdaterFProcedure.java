/*
 * Re-orients a copper cable at one position so that it faces away from its only unconnected side,
 * and stores a connection flag for each side in the block's tile-entity data. A neighbour counts
 * as connected when its block is in the copper cable tag, or when its own tile data has the flag
 * for the side that faces back toward this cable; getBlockNBTLogic does that flag lookup. When
 * exactly one side fails the test, the block is replaced by the cable's default state with
 * matching properties carried over, its tile data is restored, the facing is set, and six flags
 * are written, each followed by a block update. Every other pattern changes nothing: all six sides
 * connected, two or more open, or a client-side world.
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
 * Has no fields. Each call reads and writes state only through the world it is given, so calls for
 * different positions affect each other only through the flags that earlier calls left on
 * neighbouring tile entities.
 */
public class CableModelUpdaterFProcedure {
	/**
	 * Each coordinate or offset coordinate (for example y + 1) is turned into a BlockPos, which
	 * floors it. With y = 64.5, the block above is checked at 65. The method returns nothing, so a
	 * caller cannot tell whether any branch ran.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// The block state starts as air's default and the strings start empty only so they are
		// definitely assigned. The server-side path overwrites every one of them before use, and
		// the client-side path never reads them.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		String tagPath = "";
		// Everything below runs only on the server side. Called on a client, the procedure neither
		// reads nor changes the world.
		if (!world.func_201670_d()) {
			// The replacement always starts from CABLE_F's default state. The copy loop in each
			// branch then lays the current block's property values over it.
			blockSelector = CoreUtilitiesModBlocks.CABLE_F.get().func_176223_P();
			// Each use builds the tag from this id through Locale.ENGLISH lowercasing, so the
			// lookup cannot vary with the default locale. The id is already lowercase, so
			// lowercasing leaves it unchanged.
			tagPath = "core_utilities:cables/f/copper";
			// A flag named for a side is set when that side of the cable is connected. Each
			// neighbour is tested by the flag for its side that faces back here: above uses Down,
			// below uses Up, z + 1 uses North, z - 1 uses South, x + 1 uses West, and x - 1 uses
			// East.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// Exactly one unconnected side: face away from it and clear that side's flag
			if ((world.func_180495_p(new BlockPos(x, (y + 1), z))
					.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
					&& (!world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					&& (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
					&& (world.func_180495_p(new BlockPos(x, y, (z - 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
					&& (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
					&& (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
				{
					// This branch runs when the block below is neither tagged nor flagged Up,
					// while the other five neighbours pass. For example, a cable at (10, 64, 10)
					// with tagged cables above and on all four horizontal sides, and plain stone
					// with no tile entity below, fails only the y - 1 test. The first branch
					// therefore matches.
					BlockPos _bp = new BlockPos(x, y, z);
					// Building the new state from the replacement block, rather than editing the
					// current one, means the block at this position always becomes CABLE_F,
					// whatever stood here before.
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					// Copies each property value of the current state onto the replacement. A
					// value is copied only when the replacement's block has a property of the same
					// name. If the replacement rejects a value, the empty catch drops it and keeps
					// the default.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						// Properties are matched by name rather than by identity, so a property
						// from another block with the same name still lines up.
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The tile data is saved into a fresh compound and the old tile entity is
					// removed before the new state is set. The saved compound is then read into
					// whatever tile entity exists after the set. If there was no tile entity here,
					// nothing is saved or restored.
					TileEntity _te = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new CompoundNBT());
						_te.func_145843_s();
					}
					// Flag 3 both notifies neighbours and sends the change to clients.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						// The tile entity is fetched again because the one saved above was
						// removed, and the new block may or may not have created a tile entity.
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								// The saved data is read back together with the state just placed.
								// If reading throws, the error is ignored and the tile entity
								// stays as newly created.
								_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					// The cable faces UP because the open side is below. If the block has no
					// "facing" property, the same direction's axis is written to an "axis"
					// property instead, which for UP is the Y axis.
					Direction _dir = Direction.UP;
					BlockPos _pos = new BlockPos(x, y, z);
					// The state is read again rather than reusing the state placed above, so the
					// facing change starts from whatever the world now holds.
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
				// Flags are written only after the replacement and facing change, so they go to
				// the tile entity that stands at the end. Each write also needs the world to be a
				// World on the server side. An IWorld that is not a World gets the new block and
				// facing but no flags.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					// If the block here has no tile entity, the flag write is skipped but the
					// update below still fires.
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, true);
					// The same state is passed as both old and new, so nothing in the world
					// changes; the call only raises an update for this position with flag 3.
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Down is the only flag cleared in this branch. The end result is Up, North, East,
				// South and West true and Down false.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, false);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// North is this cable's z - 1 side. It is set because the z - 1 neighbour passed
				// its test through its South flag or the tag.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// East is the x + 1 side, set because the x + 1 neighbour passed through its West
				// flag or the tag.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// South is the z + 1 side, set because the z + 1 neighbour passed through its
				// North flag or the tag.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// West is the x - 1 side. This is the last of the six writes; after it, every side
				// flag reflects this call's result.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if ((!world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(
					BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
					&& (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					&& (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
					&& (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
					&& (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
					&& (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
				{
					// This is the mirror of the first branch: the block above is neither tagged
					// nor flagged Down, and the rest pass, as at the top of a vertical run under
					// open air. The six conditions each need a different single side to fail, so
					// at most one can hold and the order of the else-if chain does not change the
					// outcome.
					BlockPos _bp = new BlockPos(x, y, z);
					// The replacement again starts from CABLE_F's default. The copy loop below
					// gives it the same property values the current block had, as far as the names
					// match.
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Save, remove and restore follow the same order as in the first branch.
					// Without the save, any flags already on the old tile entity would not carry
					// over to the new one.
					TileEntity _te = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new CompoundNBT());
						_te.func_145843_s();
					}
					// The new state goes in between the save and the restore; both steps depend on
					// this set happening in between.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					// The cable faces DOWN, away from the open side above. The axis fallback would
					// also give the Y axis here.
					Direction _dir = Direction.DOWN;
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
				// Up is cleared because the side above is the unconnected one.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, false);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Down is set true because the neighbour below passed, either by being tagged or
				// by carrying its own Up flag.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// The four horizontal flags below are all set true, since all four horizontal
				// neighbours passed in this branch's condition.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// West is the last write. The final flags are Down, North, East, South and West
				// true, and Up false.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if ((world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(
					BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
					&& (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					&& (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
					&& !world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
					&& (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
					&& (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
				{
					// Here only the z - 1 neighbour fails: it is neither tagged nor flagged South.
					// The cable ends up facing SOUTH with its North flag cleared. In this
					// condition the two negated tests appear as separate && terms, which has the
					// same effect as grouping them.
					BlockPos _bp = new BlockPos(x, y, z);
					// Same replacement start as the other branches: CABLE_F's default state with
					// the current values copied by name.
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The tile data is carried over in the same order as before. If a tile entity
					// exists only before the set or only after it, nothing is restored.
					TileEntity _te = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new CompoundNBT());
						_te.func_145843_s();
					}
					// The block is set with flag 3, so neighbours see the new state before the
					// facing change below.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					// SOUTH is the direction opposite the open z - 1 side. Without a "facing"
					// property, the fallback writes the Z axis to "axis".
					Direction _dir = Direction.SOUTH;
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
				// Up and Down are set true because both vertical neighbours passed their tests.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// North is cleared here because z - 1 is the failing side. Every other flag in
				// this branch ends up true.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, false);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// East, South and West follow as true, matching the x + 1, z + 1 and x - 1
				// neighbours that passed.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if ((world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(
					BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
					&& (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					&& !world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
					&& (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
					&& (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
					&& (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
				{
					// Here only the z + 1 neighbour fails: it is neither tagged nor flagged North.
					// The cable is turned to face NORTH and its South flag is cleared, which
					// mirrors the previous branch.
					BlockPos _bp = new BlockPos(x, y, z);
					// The replacement again comes from CABLE_F's default state, with the current
					// property values copied over by name.
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The tile data is saved and the old tile entity removed before the state
					// change, then restored into the new one if the new block has one.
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
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					// NORTH points away from the open z + 1 side. On the axis fallback, this is
					// again the Z axis.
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
				// Up, Down, North and East are written true, since each of those neighbours
				// passed.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// South is cleared because z + 1 is the open side.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, false);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// West is written true, which completes the pattern for this branch: all flags
				// true except South.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if ((world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(
					BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
					&& (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					&& (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
					&& (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
					&& (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
					&& !world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
				{
					// Here only the x - 1 neighbour fails: it is neither tagged nor flagged East.
					// The cable is made to face EAST and its West flag is cleared.
					BlockPos _bp = new BlockPos(x, y, z);
					// The replacement starts from CABLE_F's default state, overlaid with the
					// current values through the same name-based copy.
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Tile data is carried over the state change in the same save, remove and
					// restore order as in the other five branches.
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
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					// EAST faces away from the open x - 1 side. If the block had only an "axis"
					// property, it would be set to the X axis.
					Direction _dir = Direction.EAST;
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
				// Up, Down, North, East and South are written true in turn, one update each,
				// because those neighbours passed.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// West is cleared last, because x - 1 is the unconnected side in this branch.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, false);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else if ((world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(
					BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
					&& (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					&& (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
					&& (world.func_180495_p(new BlockPos(x, y, (z - 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
					&& !world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
					&& (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(
							BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
				{
					// This is the last branch: only the x + 1 neighbour fails, being neither
					// tagged nor flagged West. The cable faces WEST and its East flag is cleared.
					// If none of the six branches matches, the procedure ends without touching the
					// block.
					BlockPos _bp = new BlockPos(x, y, z);
					// The replacement state is built the same way here: CABLE_F's default, with
					// matching property values copied from the current block.
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The tile data is saved and restored around the state set, so flags and other
					// data on the old tile entity reach the new one when both exist.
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
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					// WEST faces away from the open x + 1 side, with the X axis as the fallback.
					Direction _dir = Direction.WEST;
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
				// Up, Down and North are set true, since those neighbours passed.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// East is cleared because x + 1 is the open side.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, false);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// South and West close the sequence as true, leaving East as the only cleared
				// flag.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		}
	}

	/**
	 * Reads one boolean from the persistent data of the tile entity at pos. A neighbour that is
	 * not in the tag can still count as connected if this returns true for the flag facing back.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity blockEntity = world.func_175625_s(pos);
		// If the key is absent, the NBT boolean read returns false, so a neighbour that has never
		// had this flag written counts as unconnected.
		if (blockEntity != null)
			return blockEntity.getTileData().func_74767_n(tag);
		// Positions without a tile entity, such as air or plain blocks, always count as not
		// flagged.
		return false;
	}
}
