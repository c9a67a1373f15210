/*
 * Reshapes a copper cable block into an L-shaped corner when, on the server, exactly two
 * horizontally adjacent sides at right angles are joined and neither the block above nor the block
 * below is joined. A side counts as joined when the neighbour is in the
 * core_utilities:cables/f/copper block tag, or when the neighbour's persistent tile data holds
 * true under the flag for its side facing back, which getBlockNBTLogic reads. When one of the four
 * corner patterns matches, execute swaps in the CABLE_L block and carries over same-named state
 * properties and the old tile entity's saved data. It then turns the block to the matching
 * direction and writes all six side flags into the new tile entity, so later runs on neighbouring
 * cables can see which sides this one joins. Any other pattern leaves the block unchanged.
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
 * Holds two static methods: execute does the work, and getBlockNBTLogic is the neighbour-flag
 * reader it calls for every side test.
 */
public class CableModelUpdaterLProcedure {
	/**
	 * x, y and z are block coordinates passed as doubles, and each BlockPos built from them floors
	 * them, so (10.7, 64, 10.2) addresses the block at (10, 64, 10). The method takes an IWorld,
	 * but the flag writes further down only happen when that is a full World.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// The air default state only fills the variable until the server branch below sets the
		// real block, and it is never used before that.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		// tagPath and the six flag names are shared by every neighbour test and every flag write
		// below. Renaming a flag here changes both what this block reads from its neighbours and
		// what it writes for them.
		String tagPath = "";
		
		// On a client-side world nothing happens at all: no state change and no flag write. The
		// server's block changes, sent with flag 3, are what reach the clients.
		if (!world.func_201670_d()) {
			blockSelector = CoreUtilitiesModBlocks.CABLE_L.get().func_176223_P();
			// Any block in this tag counts as joined by type alone. Each test builds the tag
			// reference anew from this string.
			tagPath = "core_utilities:cables/f/copper";
			// Each name is read on the neighbour under the side pointing back at this block: the
			// North flag of the block at z+1, South of z-1, West of x+1, East of x-1, Down of y+1
			// and Up of y-1.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			
			// connected only at z-1 and x+1: corner facing north
			if (!world.func_180495_p(new BlockPos(x, y + 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)
					&& !world.func_180495_p(new BlockPos(x, y - 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName)
					&& !world.func_180495_p(new BlockPos(x, y, z + 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName)
					&& (world.func_180495_p(new BlockPos(x, y, z - 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName))
					&& (world.func_180495_p(new BlockPos(x + 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName))
					&& !world.func_180495_p(new BlockPos(x - 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName))
			{
				{
					// This replacement step is the same in all four branches: build the corner
					// state, move the tile entity's data across, and place the new block.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					// Copies each property of the current state onto the CABLE_L default, matched
					// by name, so any property both blocks share keeps its current value.
					// Properties the corner block lacks are dropped.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						// The name lookup returns null when CABLE_L has no property of that name,
						// and the null check then skips that entry.
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								// A same-named property may not accept the old value on the new
								// block. In that case with() throws, and the empty catch leaves
								// the default value for that property.
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Reads the old tile entity before the swap, because placing a different block
					// discards it.
					TileEntity _te = world.func_175625_s(_bp);
					CompoundNBT _bnbt = null;
					if (_te != null) {
						// The old entity is written into a fresh compound, so its saved data can
						// outlive the entity.
						_bnbt = _te.func_189515_b(new CompoundNBT());
						// Marks the old entity removed before the new block takes its place.
						_te.func_145843_s();

					}
					// Flag 3 both updates neighbours and sends the change to clients.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						// Looks up the entity the new block created. If there is none, the saved
						// data is dropped.
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								// Loads the saved data into the new entity, using the state now in
								// the world. Any failure is swallowed, which leaves the entity as
								// the block created it.
								_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
							} catch (Exception ignored) {
							}
						}
					}
				}

				{
					// Turns the placed corner toward north, which is this branch's pattern of z-1
					// plus x+1. This is a second state write, separate from the replacement above.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					// Looks up the property by the name "facing". If the block has none, the else
					// arm sets the "axis" property to the direction's axis instead, which for
					// NORTH is Z.
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
				}

				// The flag writes must follow the replacement, because they target the entity now
				// at this position; written earlier, they would land on the removed entity. Each
				// of the six writes reads the entity and state again, sets one side flag, and
				// reports a block update with the same state as old and new.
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

				// This branch sets North and East true and clears South and West below. Example:
				// with cables at (10,64,9) and (11,64,10) around a block at (10,64,10), and
				// nothing else joined, this branch runs and ends with North and East true and the
				// other four flags false.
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
				// The sides left unjoined are cleared explicitly, so flags carried over with the
				// old entity's data cannot stay set.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// connected only at z+1 and x+1: corner facing east
			else if (!world.func_180495_p(new BlockPos(x, y + 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)
					&& !world.func_180495_p(new BlockPos(x, y - 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName)
					&& (world.func_180495_p(new BlockPos(x, y, z + 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName))
					&& !world.func_180495_p(new BlockPos(x, y, z - 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName)
					&& (world.func_180495_p(new BlockPos(x + 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName))
					&& !world.func_180495_p(new BlockPos(x - 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName))
			{
				{
					// This is the same replacement as in the first branch; only the direction and
					// which flags end true differ. A neighbour at z+1 that is not in the tag still
					// counts as joined here if its data holds cablesFCopperNorth true.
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
							} catch (Exception ignored) {
							}
						}
					}
				}

				{
					// East is the direction for the corner joining z+1 and x+1. If the block has
					// no facing property, the axis fallback receives X.
					Direction _dir = Direction.EAST;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
				}

				// Up and Down are cleared the same way as in the first branch.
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

				// North is cleared because this branch requires the z-1 side to be unjoined.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// East and South end true in this branch, the two sides it matched, while West is
				// cleared below.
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
						_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// connected only at z+1 and x-1: corner facing south
			else if (!world.func_180495_p(new BlockPos(x, y + 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)
					&& !world.func_180495_p(new BlockPos(x, y - 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName)
					&& (world.func_180495_p(new BlockPos(x, y, z + 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName))
					&& !world.func_180495_p(new BlockPos(x, y, z - 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName)
					&& !world.func_180495_p(new BlockPos(x + 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName)
					&& (world.func_180495_p(new BlockPos(x - 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName)))
			{
				{
					// The four branches test patterns that cannot overlap: each needs one pair of
					// adjacent horizontal sides joined and the opposite pair unjoined, so the
					// order of the branches does not change the result. A straight run, a T, a
					// cross, a single end or any vertical link matches none of them and leaves the
					// block as it is.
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
							} catch (Exception ignored) {
							}
						}
					}
				}

				{
					// South is the direction for the corner joining z+1 and x-1. The axis fallback
					// receives Z.
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
				}

				// Up and Down are cleared, as in every branch.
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

				// North and East are cleared because this pattern requires z-1 and x+1 to be
				// unjoined.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// South and West end true here, the two sides this branch matched.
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
			// connected only at z-1 and x-1: corner facing west
			else if (!world.func_180495_p(new BlockPos(x, y + 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)
					&& !world.func_180495_p(new BlockPos(x, y - 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName)
					&& !world.func_180495_p(new BlockPos(x, y, z + 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName)
					&& (world.func_180495_p(new BlockPos(x, y, z - 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName))
					&& !world.func_180495_p(new BlockPos(x + 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName)
					&& (world.func_180495_p(new BlockPos(x - 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName)))
			{
				{
					// In this last branch, the block at z-1 is joined through the tag or its South
					// flag, and the block at x-1 through the tag or its East flag.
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
							} catch (Exception ignored) {
							}
						}
					}
				}

				{
					// West is the direction for the corner joining z-1 and x-1. The axis fallback
					// receives X.
					Direction _dir = Direction.WEST;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
				}

				// Up and Down are cleared, as in every branch.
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

				// North ends true, and West is set true further below. East and South are cleared,
				// since this pattern requires x+1 and z+1 to be unjoined.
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
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// This is the last of the six writes. After it, all six side flags on this block's
				// entity match the corner that was placed.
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
	}

	/**
	 * Reads one boolean flag from the persistent data of the tile entity at pos. It returns false
	 * when there is no tile entity, and a missing key also reads as false, so a neighbour that
	 * never received flags counts as unjoined on that side.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag)
	{
		// Any block without a tile entity can only count as joined through the block tag in the
		// caller's test.
		TileEntity blockEntity=world.func_175625_s(pos);
		if(blockEntity!=null){
			return blockEntity.getTileData().func_74767_n(tag);
		}
		return false;
	}
}
