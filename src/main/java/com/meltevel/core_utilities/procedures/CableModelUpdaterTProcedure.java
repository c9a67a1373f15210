/*
 * Rebuilds a copper T-junction cable at one position so that its stem points at the single
 * neighbour that breaks the straight run of the other two. It runs on the server only. execute
 * tests each of the six face neighbours, which counts when it is in a copper cable block tag or
 * when its tile data holds the flag for the face pointing back here. Only six exact layouts are
 * recognised: stem up, down, south, north, east or west. For a match, the block becomes a fresh
 * T-cable state that keeps compatible properties and the old tile entity data, gets its facing
 * set, and has six per-side booleans written to its tile data. getBlockNBTLogic reads those same
 * booleans, so one cable's flags feed its neighbours' later checks, while any other layout leaves
 * the block untouched.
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
 * Holds only static members and keeps no state between calls, so every call works out the layout
 * again from the world as it is at that moment.
 */
public class CableModelUpdaterTProcedure {
	/**
	 * x, y, z are the block's coordinates as doubles, and every BlockPos built from them, or from
	 * y+1, x-1 and so on, addresses this block or one of its six face neighbours. The tag and flag
	 * checks are rebuilt inline in every condition instead of being computed once, so the same
	 * neighbour may be read several times in one call.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// Placeholder. Every use of this value sits inside the server-side block, where it is
		// first replaced by the T-cable default state.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		// The tag path and the six flag names are set together below. When a neighbour is read,
		// each flag name pairs with the opposite face: North with z+1, South with z-1, West with
		// x+1, East with x-1, Down with y+1 and Up with y-1.
		String tagPath = "";
		// All work happens only when the world is not client-side, so the block swap and the tile
		// data writes run once, on the server.
		if (!(world.func_201670_d())) {
			// This is the replacement state for every branch: the T-cable block's default state,
			// later merged with matching properties from whatever is at the position now.
			blockSelector = CoreUtilitiesModBlocks.CABLE_T.get().func_176223_P();
			// Before each lookup the path is lowercased with the English locale so that case
			// conversion does not depend on the default locale. The literal is already lowercase,
			// so the lookup uses it unchanged.
			tagPath = "core_utilities:cables/f/copper";
			// These keys are written into this block's tile data below and read back from
			// neighbours through getBlockNBTLogic. The same six names are reused in every branch.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			// Keeping a separate key for each side lets every face be stored and queried on its
			// own. A neighbour only ever looks at the one key for the face shared with this block.
			nbtDownTagName = "cablesFCopperDown";
			// Any layout other than the upward-facing T is resolved by the branches below
			if (((!(world.func_180495_p(new BlockPos(x, (y + 1), z))
					.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
					&& (!(getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), (nbtDownTagName)))))
					|| (world.func_180495_p(new BlockPos(x, (y - 1), z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
					|| (getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), (nbtUpTagName)))
					|| (world.func_180495_p(new BlockPos(x, y, (z + 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
					|| (getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), (nbtNorthTagName)))
					|| (world.func_180495_p(new BlockPos(x, y, (z - 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
					|| (getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), (nbtSouthTagName)))
					|| ((!(world.func_180495_p(new BlockPos((x + 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
							&& (!(getBlockNBTLogic(world, new BlockPos((x + 1), y, z), (nbtWestTagName)))))
					|| ((!(world.func_180495_p(new BlockPos((x - 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
							&& (!(getBlockNBTLogic(world, new BlockPos((x - 1), y, z), (nbtEastTagName)))))) {
				// Stem-down layout: nothing above, a cable below, nothing at z+1 or z-1, and
				// cables at x+1 and x-1. Each branch fixes all six neighbours, so no two branches
				// can match together. When the outer test passed but none matches, for example
				// with all six neighbours connected or with only one, the block is left as it is.
				// The && chain short-circuits, so neighbours after the first failing clause are
				// not read.
				if (((!(world.func_180495_p(new BlockPos(x, (y + 1), z))
						.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
						&& (!(getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), (nbtDownTagName)))))
						&& ((world.func_180495_p(new BlockPos(x, (y - 1), z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), (nbtUpTagName))))
						&& ((!(world.func_180495_p(new BlockPos(x, y, (z + 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
								&& (!(getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), (nbtNorthTagName)))))
						&& ((!(world.func_180495_p(new BlockPos(x, y, (z - 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
								&& (!(getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), (nbtSouthTagName)))))
						&& ((world.func_180495_p(new BlockPos((x + 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos((x + 1), y, z), (nbtWestTagName))))
						&& ((world.func_180495_p(new BlockPos((x - 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos((x - 1), y, z), (nbtEastTagName))))) {
					{
						// Swaps in the T-cable state while carrying over what it can: matching
						// properties from the current state and the current tile entity's saved
						// data.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = (blockSelector);
						BlockState _bso = world.func_180495_p(_bp);
						// Each property of the current state is looked up by name on the new
						// block. Names the new block lacks are skipped, so properties of an
						// unrelated old block contribute nothing.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							// The match is by name only, so a same-named property whose values
							// differ passes this lookup and is handled by the try below.
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							// The copy is tried only when the property was found and the new state
							// has a value for it.
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									// Setting a value the new property does not accept throws. The
									// exception is swallowed, that property keeps its default, and
									// the loop goes on to the next one. The copied facing is
									// overwritten by the facing step that follows.
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// The tile entity is looked up at the same position before the block
						// changes, so the saved data comes from the old block.
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							// Serialises the old tile entity into a new compound, which is then
							// the only copy of its data.
							_bnbt = _te.func_189515_b(new CompoundNBT());
							// The old tile entity is removed before the new state is placed, so it
							// does not remain attached to the new block. The saved compound is
							// later read into whatever tile entity the new state provides.
							_te.func_145843_s();
						}
						// Flag 3 places the state, updates neighbours and sends the change to
						// clients. This is the first of two state changes in the branch, since the
						// facing step below places the block again.
						world.func_180501_a(_bp, _bs, 3);
						// Data is restored only when something was saved and the new state has a
						// tile entity. If reading fails, the error is ignored and the new tile
						// entity keeps its defaults.
						if (_bnbt != null) {
							_te = world.func_175625_s(_bp);
							if (_te != null) {
								try {
									// Reads using the state now in the world, so the tile entity
									// is given the block that was just placed rather than the old
									// one.
									_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Stem direction for this layout. DOWN matches the single cable below that
						// breaks the east-west run.
						Direction _dir = Direction.DOWN;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(_pos);
						// Looks up a property named facing on the block now in the world. If the
						// block has none, the axis property is set from the direction's axis
						// instead; for example, DOWN gives the Y axis.
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						// The facing is applied to the state re-read from the world, so the
						// properties copied in the previous step are kept.
						if (_property != null)
							world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
						else
							world.func_180501_a(_pos,
									_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
											.func_185920_a("axis"), _dir.func_176740_k()),
									3);
					}
					// Six flag writes follow, one per side. Each re-reads the tile entity and
					// state and sends an update for this position so clients are told the block
					// changed. In this layout Up, North and South become false, while Down, East
					// and West become true, one for each arm of this T. The writes need a World
					// instance; with any other IWorld the block is still swapped and turned, but
					// no flags are written.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtUpTagName), (false));
						// The same state is passed as both old and new, so the call only signals
						// that this position changed; it does not alter the block.
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// Down true is what a cable at y-1 reads back, because that cable checks its
					// y+1 neighbour's Down flag.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtDownTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// North false: a cable at z+1 reads this flag when it tests its z-1 side, so
					// it gets no connection from this flag.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtNorthTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// East and West are set true here and below, matching the two cables at x+1
					// and x-1 that form the bar of the T.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtEastTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// South false: a cable at z-1 reads this flag when it tests its z+1 side.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtSouthTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// West is written last. The order of the six writes does not affect the
					// result, since each sets a different key.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtWestTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				} else if (((!(world.func_180495_p(new BlockPos(x, (y + 1), z))
						.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
						&& (!(getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), (nbtDownTagName)))))
						&& ((!(world.func_180495_p(new BlockPos(x, (y - 1), z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
								&& (!(getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), (nbtUpTagName)))))
						&& ((world.func_180495_p(new BlockPos(x, y, (z + 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), (nbtNorthTagName))))
						&& ((!(world.func_180495_p(new BlockPos(x, y, (z - 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
								&& (!(getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), (nbtSouthTagName)))))
						&& ((world.func_180495_p(new BlockPos((x + 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos((x + 1), y, z), (nbtWestTagName))))
						&& ((world.func_180495_p(new BlockPos((x - 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos((x - 1), y, z), (nbtEastTagName))))) {
					{
						// Stem-south layout: cables at z+1, x+1 and x-1, and none above, below or
						// at z-1. The state and tile data transfer below works the same way as in
						// the stem-down branch.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = (blockSelector);
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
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
						// Like every branch, the block is placed here with the copied properties
						// and then placed again once its facing is set.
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
						// SOUTH matches the connected neighbour at z+1. If the block has no facing
						// property, the fallback would set the Z axis.
						Direction _dir = Direction.SOUTH;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(_pos);
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
						else
							world.func_180501_a(_pos,
									_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
											.func_185920_a("axis"), _dir.func_176740_k()),
									3);
					}
					// Flags for this layout: Up, Down and North false; East, South and West true.
					// For example, take a cable placed between two east-west cables with a third
					// cable on its z+1 side. A later run for the cable at z+1 finds this block's
					// South flag true and counts it as connected.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtUpTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtDownTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// North stays false because nothing at z-1 is part of this T.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtNorthTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtEastTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// South true marks the stem side for this layout.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtSouthTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtWestTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				} else if (((!(world.func_180495_p(new BlockPos(x, (y + 1), z))
						.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
						&& (!(getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), (nbtDownTagName)))))
						&& ((!(world.func_180495_p(new BlockPos(x, (y - 1), z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
								&& (!(getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), (nbtUpTagName)))))
						&& ((!(world.func_180495_p(new BlockPos(x, y, (z + 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
								&& (!(getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), (nbtNorthTagName)))))
						&& ((world.func_180495_p(new BlockPos(x, y, (z - 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), (nbtSouthTagName))))
						&& ((world.func_180495_p(new BlockPos((x + 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos((x + 1), y, z), (nbtWestTagName))))
						&& ((world.func_180495_p(new BlockPos((x - 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos((x - 1), y, z), (nbtEastTagName))))) {
					{
						// Stem-north layout: cables at z-1, x+1 and x-1, and none above, below or
						// at z+1.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = (blockSelector);
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// NORTH matches the connected neighbour at z-1. The axis fallback would
						// give Z, the same as for SOUTH.
						Direction _dir = Direction.NORTH;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(_pos);
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
						else
							world.func_180501_a(_pos,
									_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
											.func_185920_a("axis"), _dir.func_176740_k()),
									3);
					}
					// Flags for this layout: Up, Down and South false; North, East and West true.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtUpTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtDownTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// North true is what a cable at z-1 reads back, because that cable checks its
					// z+1 neighbour's North flag.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtNorthTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtEastTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtSouthTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtWestTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				} else if (((!(world.func_180495_p(new BlockPos(x, (y + 1), z))
						.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
						&& (!(getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), (nbtDownTagName)))))
						&& ((!(world.func_180495_p(new BlockPos(x, (y - 1), z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
								&& (!(getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), (nbtUpTagName)))))
						&& ((world.func_180495_p(new BlockPos(x, y, (z + 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), (nbtNorthTagName))))
						&& ((world.func_180495_p(new BlockPos(x, y, (z - 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), (nbtSouthTagName))))
						&& ((world.func_180495_p(new BlockPos((x + 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos((x + 1), y, z), (nbtWestTagName))))
						&& ((!(world.func_180495_p(new BlockPos((x - 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
								&& (!(getBlockNBTLogic(world, new BlockPos((x - 1), y, z), (nbtEastTagName)))))) {
					{
						// Stem-east layout: cables at z+1, z-1 and x+1, and none above, below or
						// at x-1. Here the bar of the T runs north-south instead of east-west as
						// in the earlier branches.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = (blockSelector);
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// EAST matches the connected neighbour at x+1. The axis fallback would
						// give X.
						Direction _dir = Direction.EAST;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(_pos);
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
						else
							world.func_180501_a(_pos,
									_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
											.func_185920_a("axis"), _dir.func_176740_k()),
									3);
					}
					// Flags for this layout: Up, Down and West false; North, East and South true.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtUpTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtDownTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtNorthTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtEastTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtSouthTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// West false: a cable at x-1 reads this flag when it tests its x+1 side, so it
					// gets no connection from this flag, though it may still match through the
					// tag.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtWestTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				} else if (((!(world.func_180495_p(new BlockPos(x, (y + 1), z))
						.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
						&& (!(getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), (nbtDownTagName)))))
						&& ((!(world.func_180495_p(new BlockPos(x, (y - 1), z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
								&& (!(getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), (nbtUpTagName)))))
						&& ((world.func_180495_p(new BlockPos(x, y, (z + 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), (nbtNorthTagName))))
						&& ((world.func_180495_p(new BlockPos(x, y, (z - 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), (nbtSouthTagName))))
						&& ((!(world.func_180495_p(new BlockPos((x + 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))))
								&& (!(getBlockNBTLogic(world, new BlockPos((x + 1), y, z), (nbtWestTagName)))))
						&& ((world.func_180495_p(new BlockPos((x - 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, new BlockPos((x - 1), y, z), (nbtEastTagName))))) {
					{
						// Stem-west layout: cables at z+1, z-1 and x-1, and none above, below or
						// at x+1. It is the mirror image of the stem-east branch.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = (blockSelector);
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// WEST matches the connected neighbour at x-1. The axis fallback would
						// give X, the same as for EAST.
						Direction _dir = Direction.WEST;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(_pos);
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
						else
							world.func_180501_a(_pos,
									_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
											.func_185920_a("axis"), _dir.func_176740_k()),
									3);
					}
					// Flags for this layout: Up, Down and East false; North, South and West true.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtUpTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtDownTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// North and South are both true here because the bar of the T runs along z in
					// this layout.
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtNorthTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtEastTagName), (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtSouthTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && (!((World) world).func_201670_d())) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a((nbtWestTagName), (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			} else {
				{
					// Reached only with the upward layout: a cable above, none below, none at z+1
					// or z-1, and cables at x+1 and x-1. The outer condition is the exact negation
					// of that combination, so nothing else falls through to here.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = (blockSelector);
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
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
					// Same placement step as in the other branches, made with the copied
					// properties before the UP facing is applied.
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
					// UP matches the cable above. The axis fallback would give Y, the same as in
					// the stem-down case.
					Direction _dir = Direction.UP;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
							.func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else
						world.func_180501_a(_pos,
								_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
										.func_185920_a("axis"), _dir.func_176740_k()),
								3);
				}
				// Flags for this layout: Up, East and West true; Down, North and South false. A
				// cable above reads this Up flag when it tests its y-1 side.
				if ((world instanceof World) && (!((World) world).func_201670_d())) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtUpTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Down false, so a cable at y-1 gets no connection from this flag when it tests
				// its y+1 side.
				if ((world instanceof World) && (!((World) world).func_201670_d())) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtDownTagName), (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && (!((World) world).func_201670_d())) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtNorthTagName), (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && (!((World) world).func_201670_d())) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtEastTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && (!((World) world).func_201670_d())) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtSouthTagName), (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && (!((World) world).func_201670_d())) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a((nbtWestTagName), (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		}
	}

	/**
	 * Reads one boolean flag from the tile data at pos; it is the read side of the flags that
	 * execute writes. When pos holds another T-cable, the answer reflects the layout chosen in
	 * that cable's last update.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		// A position with no tile entity gives false. A missing key also reads as false, so a
		// cable whose flag was never written counts the same as one whose flag was cleared.
		TileEntity blockEntity = world.func_175625_s(pos);
		if (blockEntity != null)
			return blockEntity.getTileData().func_74767_n(tag);
		// Reached only when there is no tile entity at pos. Without any stored flag, the neighbour
		// can count as connected only through the tag check.
		return false;
	}
}
