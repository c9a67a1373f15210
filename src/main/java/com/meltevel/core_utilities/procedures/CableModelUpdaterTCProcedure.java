/*
 * Reshapes a cable block at the given coordinates according to its six neighbours. Each side
 * counts as connected when the neighbour is in the core_utilities:cables/f/copper block tag, or
 * when its tile data holds true under the flag that points back toward this block. The nested
 * conditions pick out six patterns of exactly three connected sides: up, north and south; down,
 * north and south; or up and down plus one of south, north, east or west. Every other combination
 * leaves the block as it is. For a matching pattern the block is replaced by the CABLE_TC default
 * state, with matching properties and tile data carried over. It is then turned to face the
 * pattern's direction and given one boolean flag per side, using the same flag names that the
 * getBlockNBTLogic helper reads from neighbours.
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
 * Holds only static members and keeps no state between calls; every decision is made from what the
 * world holds at the time execute runs.
 */
public class CableModelUpdaterTCProcedure {
	/**
	 * Each BlockPos is built from the double coordinates, so a fractional value such as 3.7 falls
	 * in block 3. The neighbour tests are rebuilt and re-read in every branch rather than cached,
	 * so each test sees the world as it stands when that test runs.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// Starts as the default state of Blocks.field_150350_a and is reassigned inside the
		// func_201670_d check below, which is where every use of it sits.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		// Per-side flag names, assigned once below. Each name is used both to write this block's
		// own flag for that side and, for the opposite side, to read a neighbour's flag.
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		// Block tag location; members of this tag count as connected without any tile data.
		String tagPath = "";
		// The whole procedure, including the block replacement, runs only when func_201670_d()
		// reports false for this world. The flag writes further down repeat a similar check on
		// World before touching tile data.
		if (!world.func_201670_d()) {
			// Target state for every replacement below: the default state of the registered
			// CABLE_TC block, later merged with the current block's property values.
			blockSelector = CoreUtilitiesModBlocks.CABLE_TC.get().func_176223_P();
			// Lower-cased with Locale.ENGLISH at each use, so the tag name does not depend on the
			// default locale. It is already lower case, so the call leaves it unchanged.
			tagPath = "core_utilities:cables/f/copper";
			// A flag named for a side means the block holding it connects on that side, so the
			// neighbour tests read the opposite name. The block at z + 1 is asked for its North
			// flag, the block at x - 1 for its East flag, and the block below for its Up flag.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// Writing U, D, S, N, E, W for "the neighbour at y+1, y-1, z+1, z-1, x+1, x-1 is
			// connected", this test is !U || D || !S || !N || E || W. It fails only when U, S and
			// N are connected and D, E and W are not. That pattern is handled by the final else,
			// which faces the block UP; every other combination goes into the nested tests.
			if ((!world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
					|| (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
					|| (!world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
					|| (!world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
					|| (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
					|| (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
				// True only when D, S and N are connected and U, E and W are not, which is the
				// DOWN pattern. Example: with a tagged cable below, cables at z + 1 and z - 1,
				// empty air above, and no tile entity at x ± 1, every clause here holds.
				if ((!world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
						&& (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
						&& (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
						&& (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
						&& (!world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
						&& (!world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								&& !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
					{
						// Swaps the block for blockSelector while keeping what the current state
						// and tile entity hold. The same swap opens each of the six pattern
						// branches.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = blockSelector;
						BlockState _bso = world.func_180495_p(_bp);
						// Copies each property value of the current state onto the target state,
						// matching by property name.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							// The property is looked up by name on the target block's state
							// container. A null result means CABLE_TC defines no property of that
							// name, and the value is dropped.
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							// The value read back from the target state acts as a second guard
							// before the old value is copied in.
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									// A value that the target property does not accept throws and
									// is swallowed here, leaving that property at its default.
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Snapshot of the existing tile entity's data, taken before the block is
						// replaced. When there is no tile entity it stays null, and nothing is
						// restored afterward.
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							// Serialises the tile entity into a fresh compound, which is the only
							// copy of its data carried across the swap.
							_bnbt = _te.func_189515_b(new CompoundNBT());
							// The old tile entity is removed only after its data has been captured
							// into the snapshot.
							_te.func_145843_s();
						}
						// Places the merged state. Any tile entity that exists at the position
						// afterwards is a new object.
						world.func_180501_a(_bp, _bs, 3);
						// The new tile entity is fetched after placement, and the snapshot is
						// loaded into it along with the state now in the world. A load that throws
						// is swallowed, and the new tile entity keeps whatever it started with.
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
						// Turns the freshly placed block to face DOWN. A property named "facing"
						// takes the direction itself, while a block without one gets the
						// direction's axis on the property named "axis".
						Direction _dir = Direction.DOWN;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(_pos);
						// The property found under "facing" is cast to DirectionProperty, so it is
						// expected to hold directions.
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
						else
							world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
									.func_185920_a("axis"), _dir.func_176740_k()), 3);
					}
					// Each of the six following blocks stores one side's flag in the tile data,
					// then calls func_184138_a with the same state as both old and new, so the
					// block state is not changed by this step. The writes come after the swap and
					// reload above, so these are the last values placed on the tile entity. Up is
					// false here because the DOWN pattern requires the neighbour above to be
					// disconnected.
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						// When the position has no tile entity, the flag is not written, but the
						// notify below still runs.
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtUpTagName, false);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// Down is true because this pattern requires the block below to be connected.
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtDownTagName, true);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// North and South are both true, matching the two connected horizontal
					// neighbours along the z axis.
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtNorthTagName, true);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// East and West are false, since the pattern requires both x neighbours to be
					// disconnected.
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtEastTagName, false);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtSouthTagName, true);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtWestTagName, false);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				} else if ((!world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
						|| (!world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
						|| (!world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
						|| (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
						|| (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
						|| (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
					// Reached when the preceding test, !U || !D || !S || N || E || W, holds; that
					// test's else is the SOUTH pattern (U, D and S connected; N, E and W not).
					// This test is !U || !D || S || !N || E || W, and its else is the NORTH
					// pattern: U, D and N connected, S, E and W not.
					if ((!world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
							&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
							|| (!world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
									&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
							|| (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
							|| (!world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
									&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
							|| (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
							|| (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
						// Test !U || !D || S || N || !E || W. Its else is the EAST pattern: U, D
						// and E connected, S, N and W not.
						if ((!world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
								&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
								|| (!world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
										&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
								|| (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
								|| (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
								|| (!world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
										&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
								|| (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
							// Innermost test, and the only one written positively: U, D and W
							// connected, S, N and E not, which faces WEST. It has no else, so any
							// combination outside the six patterns ends here and leaves the block
							// and its flags untouched. Examples are all six sides connected (the
							// earlier tests pass because !U or S holds, then this one fails on !S)
							// or no side connected (fails on U).
							if ((world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
									|| getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
									&& (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
											|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
									&& (!world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
											&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName))
									&& (!world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
											&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
									&& (!world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
											&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName))
									&& (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation((tagPath).toLowerCase(Locale.ENGLISH))))
											|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
								{
									// Same property-preserving swap to the CABLE_TC state as in
									// the DOWN branch.
									BlockPos _bp = new BlockPos(x, y, z);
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
									// The tile data snapshot is taken and the old tile entity
									// removed before placement, exactly as in the other branches.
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
									// WEST pattern: faces WEST, or sets the X axis when the block
									// only has an "axis" property.
									Direction _dir = Direction.WEST;
									BlockPos _pos = new BlockPos(x, y, z);
									BlockState _bs = world.func_180495_p(_pos);
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
									if (_property != null)
										world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
									else
										world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c()
												.func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
								}
								// Flags for WEST: Up, Down and West become true and the other
								// three false, mirroring the connected sides.
								if ((world instanceof World) && !((World) world).func_201670_d()) {
									BlockPos _bp = new BlockPos(x, y, z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a(nbtUpTagName, true);
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
								if ((world instanceof World) && !((World) world).func_201670_d()) {
									BlockPos _bp = new BlockPos(x, y, z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a(nbtDownTagName, true);
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
								// North is false because the WEST pattern requires the neighbour
								// at z - 1 to be disconnected.
								if ((world instanceof World) && !((World) world).func_201670_d()) {
									BlockPos _bp = new BlockPos(x, y, z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a(nbtNorthTagName, false);
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
								if ((world instanceof World) && !((World) world).func_201670_d()) {
									BlockPos _bp = new BlockPos(x, y, z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a(nbtEastTagName, false);
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
								if ((world instanceof World) && !((World) world).func_201670_d()) {
									BlockPos _bp = new BlockPos(x, y, z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a(nbtSouthTagName, false);
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
								// West is the only horizontal flag set true in this branch.
								if ((world instanceof World) && !((World) world).func_201670_d()) {
									BlockPos _bp = new BlockPos(x, y, z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a(nbtWestTagName, true);
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							}
						} else {
							{
								// EAST pattern, reached when every deeper test has been excluded;
								// the block is swapped the same way.
								BlockPos _bp = new BlockPos(x, y, z);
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
								// Faces EAST, or falls back to the X axis through the "axis"
								// property.
								Direction _dir = Direction.EAST;
								BlockPos _pos = new BlockPos(x, y, z);
								BlockState _bs = world.func_180495_p(_pos);
								DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_property != null)
									world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
								else
									world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c()
											.func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
							}
							// Flags for EAST: Up, Down and East true, North, South and West false.
							if ((world instanceof World) && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtUpTagName, true);
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if ((world instanceof World) && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtDownTagName, true);
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if ((world instanceof World) && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtNorthTagName, false);
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							// East is true because the neighbour at x + 1 is connected in this
							// pattern.
							if ((world instanceof World) && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtEastTagName, true);
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if ((world instanceof World) && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtSouthTagName, false);
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if ((world instanceof World) && !((World) world).func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtWestTagName, false);
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
						}
					} else {
						{
							// NORTH pattern: the same swap into the CABLE_TC state.
							BlockPos _bp = new BlockPos(x, y, z);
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
							// Faces NORTH, or falls back to the Z axis through the "axis"
							// property.
							Direction _dir = Direction.NORTH;
							BlockPos _pos = new BlockPos(x, y, z);
							BlockState _bs = world.func_180495_p(_pos);
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null)
								world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
							else
								world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c()
										.func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
						}
						// Flags for NORTH: Up, Down and North true, East, South and West false.
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtUpTagName, true);
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtDownTagName, true);
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						// North is the single horizontal flag set true, matching the connected
						// neighbour at z - 1.
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtNorthTagName, true);
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtEastTagName, false);
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtSouthTagName, false);
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtWestTagName, false);
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				} else {
					{
						// SOUTH pattern: the same swap into the CABLE_TC state.
						BlockPos _bp = new BlockPos(x, y, z);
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
						// Faces SOUTH, or falls back to the Z axis through the "axis" property.
						Direction _dir = Direction.SOUTH;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(_pos);
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
						else
							world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
									.func_185920_a("axis"), _dir.func_176740_k()), 3);
					}
					// Flags for SOUTH: Up, Down and South true, North, East and West false.
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtUpTagName, true);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtDownTagName, true);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtNorthTagName, false);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtEastTagName, false);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// South is true because the neighbour at z + 1 is connected in this pattern.
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtSouthTagName, true);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if ((world instanceof World) && !((World) world).func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtWestTagName, false);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			} else {
				{
					// UP pattern, the only case where the outermost test fails. Example: a tagged
					// cable above, tile entities at z ± 1 whose North and South flags are true,
					// and no connection below or at x ± 1.
					BlockPos _bp = new BlockPos(x, y, z);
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
					// Faces UP, or falls back to the Y axis through the "axis" property.
					Direction _dir = Direction.UP;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
								.func_185920_a("axis"), _dir.func_176740_k()), 3);
				}
				// Flags for UP: Up, North and South true, Down, East and West false.
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Down is false because this pattern requires the neighbour below to be
				// disconnected.
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, false);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// East is false, as is West below, since neither x neighbour may be connected in
				// the UP pattern.
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, false);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, true);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, false);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		}
	}

	/**
	 * Reads the named boolean from the tile data at pos. This is the neighbour half of each
	 * connection test; the other half is the block tag check.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity blockEntity = world.func_175625_s(pos);
		// Only blocks with a tile entity can advertise a connection through a flag.
		if (blockEntity != null)
			return blockEntity.getTileData().func_74767_n((tag));
		// A position with no tile entity counts as unconnected for the flag part of the test; it
		// can still connect through the block tag.
		return false;
	}
}
