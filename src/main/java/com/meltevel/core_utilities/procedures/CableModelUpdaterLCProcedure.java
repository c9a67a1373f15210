/*
 * Reshapes a cable block at a given position to match its neighbours, and does so only when the
 * world is not the client side. A neighbour counts as connected on a side when its block is in the
 * core_utilities:cables/f/copper tag, or when its tile data holds true under the flag for the side
 * facing back toward this block. Four exact patterns are recognised, each with up connected, down
 * unconnected and exactly one horizontal side connected. For each pattern the block becomes the
 * CABLE_LC default state, is turned to a fixed facing, and has its own six side flags rewritten so
 * neighbours can read them later through getBlockNBTLogic. Any other pattern leaves the world
 * unchanged.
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
 * Silences duplicate-code warnings; the four branches below repeat the same replacement, rotation
 * and flag-writing blocks, differing only in the facing and in which flags are set true.
 */
@SuppressWarnings("Duplicates")
public class CableModelUpdaterLCProcedure {

	/**
	 * x, y and z are block coordinates passed as doubles; each BlockPos built from them rounds
	 * down to whole coordinates, so 4.7 and 4.0 address the same block. Nothing is returned; the
	 * only effects are the block replacement and the tile-data writes.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// Placeholder values only: on the server they are all overwritten before first use, and on
		// the client the whole body is skipped, so the air state and empty names are never read.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		String tagPath = "";

		// Every change below depends on this remote check, so the reshaping runs only in the
		// server-side world.
		if (!world.func_201670_d()) {
			// The target state starts as the default CABLE_LC state; properties of the block being
			// replaced are copied onto it later, one by one.
			blockSelector = CoreUtilitiesModBlocks.CABLE_LC.get().func_176223_P();

			// The path is already lower case; lowercasing with Locale.ENGLISH still keeps the
			// result independent of the default locale. Each test builds an optional tag from it,
			// so if no data pack defines the tag, no block matches and only the NBT flags decide
			// connection.
			tagPath = "core_utilities:cables/f/copper";
			// Each flag name stands for one side of the block that owns the tile data. A neighbour
			// is asked for the side facing back: the block above for Down, below for Up, z+1 for
			// North, z-1 for South, x+1 for West and x-1 for East.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// Each else branch handles one pair of connected neighbours: up plus one horizontal side
			if (!(world.func_180495_p(new BlockPos(x, y + 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))) && !getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)
					|| world.func_180495_p(new BlockPos(x, y - 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName)
					|| world.func_180495_p(new BlockPos(x, y, z + 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName)
					|| world.func_180495_p(new BlockPos(x, y, z - 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName)
					|| !(world.func_180495_p(new BlockPos(x + 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))) && !getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName)
					|| world.func_180495_p(new BlockPos(x - 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName)) {
				// Because && binds tighter than ||, each "!tag && !flag" pair means that side is
				// unconnected. This whole test is false only when up and z+1 are connected and
				// down, z-1, x+1 and x-1 are all unconnected; that case goes to the east-facing
				// else branch.
				if (!(world.func_180495_p(new BlockPos(x, y + 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))) && !getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)
						|| world.func_180495_p(new BlockPos(x, y - 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName)
						|| !(world.func_180495_p(new BlockPos(x, y, z + 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))) && !getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName)
						|| world.func_180495_p(new BlockPos(x, y, z - 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName)
						|| world.func_180495_p(new BlockPos(x + 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName)
						|| world.func_180495_p(new BlockPos(x - 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName)) {
					// False only when up and x-1 are connected and every other side is
					// unconnected; that case goes to the south-facing else branch, so this nested
					// chain picks at most one of the four shapes.
					if (!(world.func_180495_p(new BlockPos(x, y + 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))) && !getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName)
							|| world.func_180495_p(new BlockPos(x, y - 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName)
							|| world.func_180495_p(new BlockPos(x, y, z + 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName)
							|| world.func_180495_p(new BlockPos(x, y, z - 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName)
							|| world.func_180495_p(new BlockPos(x + 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName)
							|| !(world.func_180495_p(new BlockPos(x - 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))) && !getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName)) {
						// The one shape checked as a plain if: up and z-1 connected, everything
						// else unconnected. If this is false as well, the method ends without
						// touching the world.
						if ((world.func_180495_p(new BlockPos(x, y + 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y + 1, z), nbtDownTagName))
								&& !(world.func_180495_p(new BlockPos(x, y - 1, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))))
								&& !getBlockNBTLogic(world, new BlockPos(x, y - 1, z), nbtUpTagName)
								&& !(world.func_180495_p(new BlockPos(x, y, z + 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))))
								&& !getBlockNBTLogic(world, new BlockPos(x, y, z + 1), nbtNorthTagName)
								&& (world.func_180495_p(new BlockPos(x, y, z - 1)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, z - 1), nbtSouthTagName))
								&& !(world.func_180495_p(new BlockPos(x + 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))))
								&& !getBlockNBTLogic(world, new BlockPos(x + 1, y, z), nbtWestTagName)
								&& !(world.func_180495_p(new BlockPos(x - 1, y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))))
								&& !getBlockNBTLogic(world, new BlockPos(x - 1, y, z), nbtEastTagName)) {
							{
								// Replaces the block with the cable state while keeping what it
								// can of the old state: every old property whose name also exists
								// on the cable block is copied across.
								BlockPos _bp = new BlockPos(x, y, z);
								BlockState _bs = blockSelector;
								BlockState _bso = world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									// Properties are matched by name rather than by object,
									// because the old block and the cable block can be different
									// blocks with separate property instances.
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											// A value the cable's property does not accept throws
											// and is swallowed, so that property keeps its
											// default; the remaining properties are still copied.
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								// The old tile entity's full data is saved to a fresh compound and
								// the tile entity is removed before the block is set, so the new
								// state gets its own tile entity instead of keeping the old one.
								TileEntity _te = world.func_175625_s(_bp);
								CompoundNBT _bnbt = null;
								if (_te != null) {
									_bnbt = _te.func_189515_b(new CompoundNBT());
									_te.func_145843_s();
								}
								// Flag 3 combines a neighbour block update with sending the change
								// to clients.
								world.func_180501_a(_bp, _bs, 3);
								if (_bnbt != null) {
									// Fetched again because setting the block can create a new
									// tile entity; the saved data, side flags included, is loaded
									// into it, and a failed load is ignored, leaving that tile
									// entity with its defaults.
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
								// Shape up plus z-1 is oriented WEST.
								Direction _dir = Direction.WEST;
								BlockPos _pos = new BlockPos(x, y, z);
								BlockState _bs = world.func_180495_p(_pos);
								// Uses the block's "facing" property if it has one; otherwise sets
								// its "axis" property to the direction's axis, so WEST becomes
								// axis X.
								DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_property != null) {
									world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
								} else {
									world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
								}
							}
							// Repeats the remote test already passed above; the World check is
							// also what allows the client update call inside.
							if (world instanceof World && !world.func_201670_d()) {
								{
									BlockPos _bp = new BlockPos(x, y, z); // get the block
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									// All six flags are written, not just the connected ones, so
									// flags left over from an earlier shape are cleared; this
									// shape ends with Up and North true and Down, East, South and
									// West false. Without a tile entity the write is skipped, and
									// neighbours then read false.
									if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtUpTagName, (true)); // set nbt
									// Passing the same state as old and new changes nothing in the
									// world; it only pushes the position to clients again after
									// the tile data was changed.
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
								}
							}
							if (world instanceof World && !world.func_201670_d()) {
								{
									BlockPos _bp = new BlockPos(x, y, z); // get the block
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtDownTagName, (false)); // set nbt
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
								}
							}
							if (world instanceof World && !world.func_201670_d()) {
								{
									BlockPos _bp = new BlockPos(x, y, z); // get the block
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtNorthTagName, (true)); // set nbt
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
								}
							}
							if (world instanceof World && !world.func_201670_d()) {
								{
									BlockPos _bp = new BlockPos(x, y, z); // get the block
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtEastTagName, (false)); // set nbt
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
								}
							}
							if (world instanceof World && !world.func_201670_d()) {
								{
									BlockPos _bp = new BlockPos(x, y, z); // get the block
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false)); // set nbt
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
								}
							}
							if (world instanceof World && !world.func_201670_d()) {
								{
									BlockPos _bp = new BlockPos(x, y, z); // get the block
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtWestTagName, (false)); // set nbt
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
								}
							}
						}
					} else {
						{
							// Reached only for up plus x-1 connected; the same replacement steps
							// as in the west-facing branch.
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
							// Shape up plus x-1 is oriented SOUTH; on a block with only an axis
							// property this sets axis Z.
							Direction _dir = Direction.SOUTH;
							BlockPos _pos = new BlockPos(x, y, z);
							BlockState _bs = world.func_180495_p(_pos);
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
							} else {
								world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
							}
						}
						if (world instanceof World && !world.func_201670_d()) {
							{
								BlockPos _bp = new BlockPos(x, y, z); // get the block
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								// This shape ends with Up and West true and the other four flags
								// false.
								if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtUpTagName, (true)); // set nbt
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
							}
						}
						if (world instanceof World && !world.func_201670_d()) {
							{
								BlockPos _bp = new BlockPos(x, y, z); // get the block
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtDownTagName, (false)); // set nbt
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
							}
						}
						if (world instanceof World && !world.func_201670_d()) {
							{
								BlockPos _bp = new BlockPos(x, y, z); // get the block
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false)); // set nbt
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
							}
						}
						if (world instanceof World && !world.func_201670_d()) {
							{
								BlockPos _bp = new BlockPos(x, y, z); // get the block
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtEastTagName, (false)); // set nbt
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
							}
						}
						if (world instanceof World && !world.func_201670_d()) {
							{
								BlockPos _bp = new BlockPos(x, y, z); // get the block
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false)); // set nbt
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
							}
						}
						if (world instanceof World && !world.func_201670_d()) {
							{
								BlockPos _bp = new BlockPos(x, y, z); // get the block
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtWestTagName, (true)); // set nbt
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
							}
						}
					}
				} else {
					{
						// Reached only for up plus z+1 connected.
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
						// Shape up plus z+1 is oriented EAST; the axis fallback gives X.
						Direction _dir = Direction.EAST;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(_pos);
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
						} else {
							world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
						}
					}
					if (world instanceof World && !world.func_201670_d()) {
						{
							BlockPos _bp = new BlockPos(x, y, z); // get the block
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							// This shape ends with Up and South true; the other four flags are
							// written false.
							if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtUpTagName, (true)); // set nbt
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
						}
					}
					if (world instanceof World && !world.func_201670_d()) {
						{
							BlockPos _bp = new BlockPos(x, y, z); // get the block
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtDownTagName, (false)); // set nbt
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
						}
					}
					if (world instanceof World && !world.func_201670_d()) {
						{
							BlockPos _bp = new BlockPos(x, y, z); // get the block
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false)); // set nbt
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
						}
					}
					if (world instanceof World && !world.func_201670_d()) {
						{
							BlockPos _bp = new BlockPos(x, y, z); // get the block
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtEastTagName, (false)); // set nbt
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
						}
					}
					if (world instanceof World && !world.func_201670_d()) {
						{
							BlockPos _bp = new BlockPos(x, y, z); // get the block
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtSouthTagName, (true)); // set nbt
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
						}
					}
					if (world instanceof World && !world.func_201670_d()) {
						{
							BlockPos _bp = new BlockPos(x, y, z); // get the block
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtWestTagName, (false)); // set nbt
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
						}
					}
				}
			} else {
				{
					// Reached only when the first test fails: up and x+1 connected, down, z+1, z-1
					// and x-1 unconnected. Since each shape needs a different single horizontal
					// side, at most one of the four branches can run.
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
					// Shape up plus x+1 is oriented NORTH; the axis fallback gives Z.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					} else {
						world.func_180501_a(_pos, _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					{
						BlockPos _bp = new BlockPos(x, y, z); // get the block
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						// This shape ends with Up and East true and Down, North, South and West
						// false.
						if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtUpTagName, (true)); // set nbt
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					{
						BlockPos _bp = new BlockPos(x, y, z); // get the block
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtDownTagName, (false)); // set nbt
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					{
						BlockPos _bp = new BlockPos(x, y, z); // get the block
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false)); // set nbt
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					{
						BlockPos _bp = new BlockPos(x, y, z); // get the block
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtEastTagName, (true)); // set nbt
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					{
						BlockPos _bp = new BlockPos(x, y, z); // get the block
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false)); // set nbt
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					{
						BlockPos _bp = new BlockPos(x, y, z); // get the block
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null) _tileEntity.getTileData().func_74757_a(nbtWestTagName, (false)); // set nbt
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3); // update for client
					}
				}
			}
		}
	}

	/**
	 * Reads one side flag from the tile data at pos; it is called with the flag for the side
	 * facing back toward the block being reshaped.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity blockEntity = world.func_175625_s(pos);
		if (blockEntity != null) {
			// A key that was never written reads as false, so a neighbour that never received
			// flags counts as unconnected on that side.
			return blockEntity.getTileData().func_74767_n(tag);
		}
		// Positions without a tile entity, such as air or plain blocks, always report false here
		// and can only connect through the block tag.
		return false;
	}
}
