/*
 * Re-checks a copper transmitting cable's connections on the server. When its six neighbours match
 * one of four layouts, it rebuilds the block at x, y, z with a chosen facing and one connection
 * flag per side. A neighbour counts as connected when it is in the core_utilities:cables/f/copper
 * block tag, or when getBlockNBTLogic finds true in its tile data under the key for the side that
 * points back at this cable. Each layout needs the block above connected, the block below not, and
 * exactly one horizontal side unconnected; the cable then faces away from that side. Any other
 * layout leaves the block untouched.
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
 * Stateless holder; execute is static and keeps all of its state in locals.
 */
public class CableModelUpdaterTXProcedure {
	/**
	 * BlockPos built from the double coordinates floors them, so a fractional position resolves to
	 * the block containing it. The four layout tests are nested so that a deeper test runs only
	 * when the outer ones fail. They also differ in which sides must be unconnected, so at most
	 * one of them can match a given layout.
	 */
	public static void execute(IWorld world, double x, double y, double z) {
		// Starts as the air default state; every read of blockSelector comes after the server-side
		// branch reassigns it to the cable.
		BlockState blockSelector = Blocks.field_150350_a.func_176223_P();
		String north = "";
		String west = "";
		String south = "";
		String east = "";
		String down = "";
		String up = "";
		String tagPath = "";
		// Nothing runs on the client side, so the block swap and the flag writes happen on the
		// server and reach clients through the update flags used below.
		if (!world.func_201670_d()) {
			// Target state for every branch: the cable's default state, later overlaid with the
			// current block's matching property values.
			blockSelector = CoreUtilitiesModBlocks.CABLE_TX.get().func_176223_P();
			// Lowercased with Locale.ENGLISH before each ResourceLocation is built, so the result
			// does not depend on the system locale; this path is already lowercase, so its value
			// does not change.
			tagPath = "core_utilities:cables/f/copper";
			// Tile-data keys for the six side flags. A neighbour is probed with the key for its
			// side facing this cable: above uses down, below uses up, z+1 uses north, z-1 uses
			// south, x+1 uses west and x-1 uses east. The same keys are written on this cable, one
			// per side.
			north = "cablesFCopperNorth";
			east = "cablesFCopperEast";
			south = "cablesFCopperSouth";
			west = "cablesFCopperWest";
			down = "cablesFCopperDown";
			up = "cablesFCopperUp";

			// Neighbour layout that faces the cable SOUTH
			if (!((world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), down)) && (!world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), up)) && (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), north)) && (!world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), south)) && (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos((x + 1), y, z), west))
					&& (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos((x - 1), y, z), east)))) {
				// Neighbour layout that faces the cable NORTH
				if (!((world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), down)) && (!world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), up)) && (!world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), north)) && (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), south)) && (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos((x + 1), y, z), west))
						&& (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos((x - 1), y, z), east)))) {
					// Neighbour layout that faces the cable EAST
					if (!((world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), down)) && (!world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), up)) && (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), north)) && (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), south)) && (world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos((x + 1), y, z), west))
							&& (!world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos((x - 1), y, z), east)))) {
						// Neighbour layout that faces the cable WEST
						if ((world.func_180495_p(new BlockPos(x, (y + 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, (y + 1), z), down)) && (!world.func_180495_p(new BlockPos(x, (y - 1), z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos(x, (y - 1), z), up)) && (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, (z + 1)), north)) && (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos(x, y, (z - 1)), south)) && (!world.func_180495_p(new BlockPos((x + 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, new BlockPos((x + 1), y, z), west))
								&& (world.func_180495_p(new BlockPos((x - 1), y, z)).func_235714_a_(BlockTags.createOptional(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, new BlockPos((x - 1), y, z), east))) {
							// Reached when above, both z neighbours and x-1 are connected while
							// below and x+1 are not. Example: a cable at (10, 64, 10) with tagged
							// blocks at (10, 65, 10), (10, 64, 11), (10, 64, 9) and (9, 64, 10),
							// and air with no tile entity below and at (11, 64, 10), fails the
							// three outer tests and lands here.
							BlockPos pos = new BlockPos(x, y, z);
							BlockState _bs = blockSelector;
							// Current state at the position; its property values are carried over
							// by name onto the cable state.
							BlockState _bso = world.func_180495_p(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								// Looks up a cable property with the same name. Names the cable
								// lacks give null, and those properties are skipped.
								Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (property != null && _bs.func_177229_b(property) != null) {
									try {
										// with throws if the cable's property rejects the value.
										// The empty catch drops just that property, and the rest
										// of the copy goes on.
										_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
								}
							}
							// The existing tile entity is serialised and removed before the state
							// change, and its data is loaded into whatever tile entity exists
							// afterwards. Stored data, including flags from an earlier run,
							// therefore survives the swap.
							TileEntity _te = world.func_175625_s(pos);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								// write fills the given compound with the tile's saved data,
								// including the Forge tile data that the side flags live in, and
								// returns it.
								_bnbt = _te.func_189515_b(new CompoundNBT());
								// Marks the old instance removed before the replacement state is
								// set.
								_te.func_145843_s();
							}
							// Flag 3 makes setBlockState notify neighbours and send the change to
							// clients.
							world.func_180501_a(pos, _bs, 3);
							if (_bnbt != null) {
								// Fetched again because the state change may have created a new
								// tile entity instance.
								_te = world.func_175625_s(pos);
								if (_te != null) {
									try {
										// read can fail if the saved data does not suit the new
										// tile entity; the failure is swallowed and the tile keeps
										// the data it already has.
										_te.func_230337_a_(world.func_180495_p(pos), _bnbt);
									} catch (Exception e) {
									}
								}
							}
							// WEST is the side opposite the unconnected x+1 (east) neighbour.
							Direction _dir = Direction.WEST;
							BlockPos _pos = new BlockPos(x, y, z);
							BlockState _bs1 = world.func_180495_p(_pos);
							// Prefers a property named facing. A block without one gets its axis
							// property set from the direction instead.
							DirectionProperty _property = (DirectionProperty) _bs1.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(_pos, _bs1.func_206870_a(_property, _dir), 3);
							} else {
								// getAxis maps WEST to axis X for blocks that rotate by axis.
								world.func_180501_a(_pos, _bs1.func_206870_a((EnumProperty<Direction.Axis>) _bs1.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
							}
							// Each flag write repeats the server check, reads the tile entity
							// afresh and calls notifyBlockUpdate with the unchanged state, so
							// clients are told to refresh the block. The writes come after the
							// swap and the rotation, so they land on the tile entity that now
							// exists and override values restored from the old one.
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp1 = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp1);
								BlockState _bs2 = world.func_180495_p(_bp1);
								// Above is connected in all four layouts, so up is set true in
								// every branch.
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(up, (true));
								if (world instanceof World) {
									((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
								}
							}
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp1 = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp1);
								BlockState _bs2 = world.func_180495_p(_bp1);
								// Below is unconnected in all four layouts, so down is set false
								// in every branch.
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(down, (false));
								if (world instanceof World) {
									((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
								}
							}
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp1 = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp1);
								BlockState _bs2 = world.func_180495_p(_bp1);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(north, (true));
								if (world instanceof World) {
									((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
								}
							}
							// East is false because x+1 is the one horizontal side this layout
							// requires to be unconnected.
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp1 = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp1);
								BlockState _bs2 = world.func_180495_p(_bp1);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(east, (false));
								if (world instanceof World) {
									((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
								}
							}
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp1 = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp1);
								BlockState _bs2 = world.func_180495_p(_bp1);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(south, (true));
								if (world instanceof World) {
									((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
								}
							}
							// West stays true because the x-1 neighbour is connected in this
							// layout.
							if (world instanceof World && !((World) world).func_201670_d()) {
								BlockPos _bp1 = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp1);
								BlockState _bs2 = world.func_180495_p(_bp1);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a(west, (true));
								if (world instanceof World) {
									((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
								}
							}
						}
					} else {
						// Reached when above, both z neighbours and x+1 are connected while below
						// and x-1 are not. The cable faces EAST, and its west flag is the one
						// cleared.
						BlockPos pos = new BlockPos(x, y, z);
						BlockState _bs = blockSelector;
						BlockState _bso = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null) {
								try {
									_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
							}
						}
						TileEntity _te = world.func_175625_s(pos);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
						world.func_180501_a(pos, _bs, 3);
						if (_bnbt != null) {
							_te = world.func_175625_s(pos);
							if (_te != null) {
								try {
									_te.func_230337_a_(world.func_180495_p(pos), _bnbt);
								} catch (Exception e) {
								}
							}
						}
						Direction _dir = Direction.EAST;
						BlockPos _pos = new BlockPos(x, y, z);
						BlockState _bs1 = world.func_180495_p(_pos);
						DirectionProperty _property = (DirectionProperty) _bs1.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(_pos, _bs1.func_206870_a(_property, _dir), 3);
						} else {
							// Through the axis fallback, EAST also gives axis X.
							world.func_180501_a(_pos, _bs1.func_206870_a((EnumProperty<Direction.Axis>) _bs1.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
						}
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp1 = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp1);
							BlockState _bs2 = world.func_180495_p(_bp1);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(up, (true));
							if (world instanceof World) {
								((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
							}
						}
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp1 = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp1);
							BlockState _bs2 = world.func_180495_p(_bp1);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(down, (false));
							if (world instanceof World) {
								((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
							}
						}
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp1 = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp1);
							BlockState _bs2 = world.func_180495_p(_bp1);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(north, (true));
							if (world instanceof World) {
								((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
							}
						}
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp1 = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp1);
							BlockState _bs2 = world.func_180495_p(_bp1);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(east, (true));
							if (world instanceof World) {
								((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
							}
						}
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp1 = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp1);
							BlockState _bs2 = world.func_180495_p(_bp1);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(south, (true));
							if (world instanceof World) {
								((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
							}
						}
						// West is cleared to match the unconnected x-1 neighbour.
						if (world instanceof World && !((World) world).func_201670_d()) {
							BlockPos _bp1 = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp1);
							BlockState _bs2 = world.func_180495_p(_bp1);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74757_a(west, (false));
							if (world instanceof World) {
								((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
							}
						}
					}
				} else {
					// Reached when above, z-1 and both x neighbours are connected while below and
					// z+1 are not. The cable faces NORTH, and its south flag is cleared.
					BlockPos pos = new BlockPos(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.func_180495_p(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && _bs.func_177229_b(property) != null) {
							try {
								_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					TileEntity _te = world.func_175625_s(pos);
					CompoundNBT _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new CompoundNBT());
						_te.func_145843_s();
					}
					world.func_180501_a(pos, _bs, 3);
					if (_bnbt != null) {
						_te = world.func_175625_s(pos);
						if (_te != null) {
							try {
								_te.func_230337_a_(world.func_180495_p(pos), _bnbt);
							} catch (Exception e) {
							}
						}
					}
					Direction _dir = Direction.NORTH;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs1 = world.func_180495_p(_pos);
					DirectionProperty _property = (DirectionProperty) _bs1.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(_pos, _bs1.func_206870_a(_property, _dir), 3);
					} else {
						// Through the axis fallback, NORTH gives axis Z.
						world.func_180501_a(_pos, _bs1.func_206870_a((EnumProperty<Direction.Axis>) _bs1.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs2 = world.func_180495_p(_bp1);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(up, (true));
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
						}
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs2 = world.func_180495_p(_bp1);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(down, (false));
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
						}
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs2 = world.func_180495_p(_bp1);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(north, (true));
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
						}
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs2 = world.func_180495_p(_bp1);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(east, (true));
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
						}
					}
					// South is cleared because z+1 is the unconnected horizontal side of this
					// layout.
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs2 = world.func_180495_p(_bp1);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(south, (false));
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
						}
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs2 = world.func_180495_p(_bp1);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a(west, (true));
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
						}
					}
				}
			} else {
				// Runs when the first test matches: above, z+1 and both x neighbours connected,
				// below and z-1 not. Example: an untagged block at x+1 whose tile data holds
				// cablesFCopperWest true still counts as connected through that flag alone.
				BlockPos pos = new BlockPos(x, y, z);
				BlockState _bs = blockSelector;
				BlockState _bso = world.func_180495_p(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null) {
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				TileEntity _te = world.func_175625_s(pos);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				world.func_180501_a(pos, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(pos);
					if (_te != null) {
						try {
							_te.func_230337_a_(world.func_180495_p(pos), _bnbt);
						} catch (Exception e) {
						}
					}
				}
				// SOUTH faces away from the unconnected z-1 side; the axis fallback would give
				// axis Z.
				Direction _dir = Direction.SOUTH;
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs1 = world.func_180495_p(_pos);
				DirectionProperty _property = (DirectionProperty) _bs1.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(_pos, _bs1.func_206870_a(_property, _dir), 3);
				} else {
					world.func_180501_a(_pos, _bs1.func_206870_a((EnumProperty<Direction.Axis>) _bs1.func_177230_c().func_176194_O().func_185920_a("axis"), _dir.func_176740_k()), 3);
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp1 = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp1);
					BlockState _bs2 = world.func_180495_p(_bp1);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(up, (true));
					if (world instanceof World) {
						((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
					}
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp1 = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp1);
					BlockState _bs2 = world.func_180495_p(_bp1);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(down, (false));
					if (world instanceof World) {
						((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
					}
				}
				// North is cleared for the unconnected z-1 side.
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp1 = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp1);
					BlockState _bs2 = world.func_180495_p(_bp1);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(north, (false));
					if (world instanceof World) {
						((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
					}
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp1 = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp1);
					BlockState _bs2 = world.func_180495_p(_bp1);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(east, (true));
					if (world instanceof World) {
						((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
					}
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp1 = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp1);
					BlockState _bs2 = world.func_180495_p(_bp1);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(south, (true));
					if (world instanceof World) {
						((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
					}
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					BlockPos _bp1 = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp1);
					BlockState _bs2 = world.func_180495_p(_bp1);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a(west, (true));
					if (world instanceof World) {
						((World) world).func_184138_a(_bp1, _bs2, _bs2, 3);
					}
				}
			}
		}
	}

	/**
	 * Reads a boolean flag from the Forge tile data of the block at pos. Returns false when there
	 * is no tile entity, and also when the key is absent, since CompoundNBT.getBoolean yields
	 * false for a missing key. A neighbour without a tile entity can therefore count as connected
	 * only through the block tag.
	 */
	private static boolean getBlockNBTLogic(IWorld world, BlockPos pos, String tag) {
		TileEntity _ent = world.func_175625_s(pos);
		boolean logic = false;
		if (_ent != null) {
			logic = _ent.getTileData().func_74767_n(tag);
		}
		return logic;
	}
}
