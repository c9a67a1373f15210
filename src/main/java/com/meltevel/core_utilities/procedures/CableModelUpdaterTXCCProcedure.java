/*
 * Rebuilds the block at a position as the CABLE_TXCC block in one of four corner orientations,
 * chosen from how its six neighbours connect to it, and records which of its own sides are
 * connected. On the server it tests the neighbours through a chain of nested conditions. Only four
 * patterns change anything: up and down connected plus exactly one pair of adjacent horizontal
 * sides (-z and +x, +z and +x, -z and -x, or +z and -x). The matching branch swaps in the cable's
 * default state while keeping matching properties and tile entity data, sets the facing, and
 * writes six per-side booleans into the tile entity's custom data. The private helper reads those
 * same booleans from neighbours, so the flags one call writes feed the connection tests of a later
 * call for an adjacent position.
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
 * Holds only static code with no fields, so each call works from the world contents and the locals
 * assigned at the start of execute.
 */
public class CableModelUpdaterTXCCProcedure {
	/**
	 * Does nothing on a client world, and does nothing when no pattern matches. Each BlockPos
	 * built from the double coordinates floors them, so a fractional position resolves to the
	 * block containing it. The block swap and facing change work on any IWorld. The per-side flags
	 * and update notifications are written only when the world is a World.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// The initial values of these locals are never read: every use sits inside the server-side
		// branch, which assigns all of them first.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		String tagPath = "";
		// Client worlds skip the whole body, so no state is read or changed there.
		if (!world.func_201670_d()) {
			// The default state of the cable block is the base each matching case builds its new
			// state from.
			blockSelector = CoreUtilitiesModBlocks.CABLE_TXCC.get().func_176223_P();
			// At each use this path is lowercased with the English locale, so the ResourceLocation
			// is built the same way whatever the default locale is.
			tagPath = "core_utilities:cables/f/copper";
			// Each key names one of a cable's own sides. A neighbour is tested with the key for
			// its side that faces back at this block: above uses Down, below uses Up, +z uses
			// North, -z uses South, +x uses West and -x uses East.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			// In the test below, && binds tighter than ||, so each !tag && !flag pair means that
			// neighbour is not connected. The whole test is therefore false only when up, down, +z
			// and -x are connected and -z and +x are not, which sends control to the south-facing
			// case in the outermost else.
			nbtDownTagName = "cablesFCopperDown";
			// A neighbour counts as connected when it carries the cable tag or flags the facing side in its NBT
			if (!world.func_180495_p(new BlockPos(x, (y + 1), z))
					.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
					|| !world.func_180495_p(new BlockPos(x, (y - 1), z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName)
					|| !world.func_180495_p(new BlockPos(x, y, (z + 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
					|| world.func_180495_p(new BlockPos(x, y, (z - 1)))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
					|| world.func_180495_p(new BlockPos((x + 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
					|| !world.func_180495_p(new BlockPos((x - 1), y, z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							&& !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
				// Reached only when the first pattern failed. False, leading to the north-facing
				// else, only when up, down, -z and +x are connected and +z and -x are not.
				if (!world.func_180495_p(new BlockPos(x, (y + 1), z))
						.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
						|| !world.func_180495_p(new BlockPos(x, (y - 1), z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
								&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName)
						|| world.func_180495_p(new BlockPos(x, y, (z + 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
						|| !world.func_180495_p(new BlockPos(x, y, (z - 1)))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
								&& !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
						|| !world.func_180495_p(new BlockPos((x + 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
								&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
						|| world.func_180495_p(new BlockPos((x - 1), y, z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
					// Reached when neither earlier pattern matched. False, leading to the
					// east-facing else, only when up, down, +z and +x are connected and -z and -x
					// are not.
					if (!world.func_180495_p(new BlockPos(x, (y + 1), z))
							.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							&& !getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName)
							|| !world.func_180495_p(new BlockPos(x, (y - 1), z))
									.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
									&& !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName)
							|| !world.func_180495_p(new BlockPos(x, y, (z + 1)))
									.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
									&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
							|| world.func_180495_p(new BlockPos(x, y, (z - 1)))
									.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName)
							|| !world.func_180495_p(new BlockPos((x + 1), y, z))
									.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
									&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
							|| world.func_180495_p(new BlockPos((x - 1), y, z))
									.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName)) {
						// Unlike the three tests above, this one is written positively. It is true
						// only for up, down, -z and -x connected with +z and +x not, which selects
						// the west-facing case. When it is false, none of the four patterns
						// matched and the block is left unchanged. Example: take a cable at (10,
						// 64, 10) with tagged blocks at y 65 and y 63, a tagged block at (10, 64,
						// 9), and a tile entity at (9, 64, 10) whose East flag is true. Then !+z
						// makes the three earlier tests true, this test is true, and the block
						// turns west.
						if ((world.func_180495_p(new BlockPos(x, (y + 1), z))
								.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
								|| getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), nbtDownTagName))
								&& (world.func_180495_p(new BlockPos(x, (y - 1), z))
										.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), nbtUpTagName))
								&& !world.func_180495_p(new BlockPos(x, y, (z + 1)))
										.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
								&& !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), nbtNorthTagName)
								&& (world.func_180495_p(new BlockPos(x, y, (z - 1)))
										.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), nbtSouthTagName))
								&& !world.func_180495_p(new BlockPos((x + 1), y, z))
										.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
								&& !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), nbtWestTagName)
								&& (world.func_180495_p(new BlockPos((x - 1), y, z))
										.func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, new BlockPos((x - 1), y, z), nbtEastTagName))) {
							{
								// Starts from the cable's default state and copies each property
								// of the current state for which the cable block has a property
								// with the same name.
								BlockPos _bp = new BlockPos(x, y, z);
								BlockState _bs = blockSelector;
								BlockState _bso = world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O()
											.func_185920_a(entry.getKey().func_177701_a());
									// The property was looked up in the target block's own
									// container, so reading it succeeds. A value that the target
									// property does not accept throws, is skipped, and leaves the
									// default for that property.
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								// The old tile entity's data is saved and the tile entity removed
								// before the block is set. After the swap, the saved data is
								// loaded into whatever tile entity the new block has. Without
								// this, stored flags and contents would be lost when the block
								// changes.
								TileEntity _te = world.func_175625_s(_bp);
								CompoundNBT _bnbt = null;
								if (_te != null) {
									_bnbt = _te.func_189515_b(new CompoundNBT());
									_te.func_145843_s();
								}
								// Flag 3 both notifies neighbours and sends the change to clients.
								world.func_180501_a(_bp, _bs, 3);
								if (_bnbt != null) {
									_te = world.func_175625_s(_bp);
									if (_te != null) {
										try {
											// Loads with the state read back from the world after
											// the swap. A failure while loading is ignored,
											// leaving the new tile entity as it was created.
											_te.func_230337_a_(world.func_180495_p(_bp), _bnbt);
										} catch (Exception e) {
										}
									}
								}
							}
							{
								// This runs after the swap because it reads the state that step
								// placed. It overwrites any facing copied from the old state. A
								// block with a "facing" property gets the direction itself;
								// otherwise the "axis" property gets the direction's axis, which
								// is X for west.
								Direction _dir = Direction.WEST;
								BlockPos _pos = new BlockPos(x, y, z);
								BlockState _bs = world.func_180495_p(_pos);
								DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
										.func_185920_a("facing");
								if (_property != null)
									world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
								else
									world.func_180501_a(_pos,
											_bs.func_206870_a(
													(EnumProperty) _bs.func_177230_c().func_176194_O()
															.func_185920_a("axis"),
													_dir.func_176740_k()),
											3);
							}
							// Each of the six blocks that follow writes one boolean into the tile
							// entity's custom data, then signals a block update with the unchanged
							// state and flag 3. For this shape, Up, Down, North (-z) and West (-x)
							// become true, and East and South become false. With no tile entity
							// the flag is skipped but the update is still sent.
							if (world instanceof World && !world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtUpTagName, (true));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (world instanceof World && !world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtDownTagName, (true));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (world instanceof World && !world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (true));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							// False is written rather than left out, so a flag that stayed true
							// from an earlier shape of this block is cleared. Otherwise a
							// neighbour reading this key would still see the side as connected.
							if (world instanceof World && !world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (world instanceof World && !world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (world instanceof World && !world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(nbtWestTagName, (true));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
						}
					} else {
						{
							// Same swap as in the west-facing case: copy matching properties, then
							// carry the tile entity data across the block change.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = blockSelector;
							BlockState _bso = world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O()
										.func_185920_a(entry.getKey().func_177701_a());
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
							// East-facing case: up, down, +z and +x are connected. Without a
							// "facing" property, the axis set is X.
							Direction _dir = Direction.EAST;
							BlockPos _pos = new BlockPos(x, y, z);
							BlockState _bs = world.func_180495_p(_pos);
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing");
							if (_property != null)
								world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
							else
								world.func_180501_a(_pos,
										_bs.func_206870_a(
												(EnumProperty) _bs.func_177230_c().func_176194_O()
														.func_185920_a("axis"),
												_dir.func_176740_k()),
										3);
						}
						// Flags for this shape: Up, Down, East and South true; North and West
						// false.
						if (world instanceof World && !world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtUpTagName, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (world instanceof World && !world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtDownTagName, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (world instanceof World && !world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (world instanceof World && !world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtEastTagName, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (world instanceof World && !world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (true));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (world instanceof World && !world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				} else {
					{
						// North-facing case: the same swap, copying matching properties and
						// carrying tile entity data across.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = blockSelector;
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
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
						// Up, down, -z and +x are connected here. Without a "facing" property, the
						// axis set is Z.
						Direction _dir = Direction.NORTH;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs = world.func_180495_p(_pos);
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
						else
							world.func_180501_a(_pos,
									_bs.func_206870_a(
											(EnumProperty) _bs.func_177230_c().func_176194_O()
													.func_185920_a("axis"),
											_dir.func_176740_k()),
									3);
					}
					// Flags for this shape: Up, Down, North and East true; South and West false.
					if (world instanceof World && !world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtUpTagName, (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if (world instanceof World && !world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtDownTagName, (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if (world instanceof World && !world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if (world instanceof World && !world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtEastTagName, (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if (world instanceof World && !world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					if (world instanceof World && !world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(nbtWestTagName, (false));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			} else {
				{
					// South-facing case: reached when the very first test fails. It applies the
					// same property-copying swap.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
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
					// Up, down, +z and -x are connected here. Without a "facing" property, the
					// axis set is Z.
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
							.func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(_pos, _bs.func_206870_a(_property, _dir), 3);
					else
						world.func_180501_a(_pos,
								_bs.func_206870_a(
										(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
										_dir.func_176740_k()),
								3);
				}
				// Flags for this shape: Up, Down, South and West true; North and East false.
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtUpTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtDownTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Clearing North and East matters when the block earlier had another shape. The
				// neighbours at -z and +x read exactly these keys when deciding whether this block
				// connects to them.
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtNorthTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtEastTagName, (false));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(nbtSouthTagName, (true));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (world instanceof World && !world.func_201670_d()) {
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
	 * Reports whether the tile entity at pos holds a true boolean under tag in its custom data. It
	 * returns false when there is no tile entity, and also when the key is absent, because a
	 * missing boolean reads as false. A neighbour without a tile entity therefore connects only by
	 * carrying the tag.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity blockEntity = world.func_175625_s(pos);
		if (blockEntity != null)
			return blockEntity.getTileData().func_74767_n(tag);
		return false;
	}
}
